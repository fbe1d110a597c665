/*
 * Holds typed references to the views of the forgot-password layout. inflate creates the tree from
 * R.layout.login_activity_forget_pwd, optionally adds it to a parent, and passes the root to bind.
 * bind finds each required view by id and wraps the included header in its own binding before
 * calling the private constructor. As a result, a binding that is returned has every field set,
 * and a missing view raises NullPointerException instead.
 */
package com.dradetia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradetia.login.R;

public final class LoginActivityForgetPwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCheckCode;

  @NonNull
  public final Button btSubmit;

  /**
   * Binding for the included header, made from the view found under clIncludeHead rather than
   * stored as a plain view.
   */
  @NonNull
  public final LoginIncludeHeadBinding clIncludeHead;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdAgain;

  @NonNull
  public final ImageView ivPwdToggle;

  @NonNull
  public final ImageView ivPwdToggleAgain;

  private LoginActivityForgetPwdBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btCheckCode, @NonNull Button btSubmit,
      @NonNull LoginIncludeHeadBinding clIncludeHead, @NonNull EditText etAccount,
      @NonNull EditText etCode, @NonNull EditText etPwd, @NonNull EditText etPwdAgain,
      @NonNull ImageView ivPwdToggle, @NonNull ImageView ivPwdToggleAgain) {
    this.rootView = rootView;
    this.btCheckCode = btCheckCode;
    this.btSubmit = btSubmit;
    this.clIncludeHead = clIncludeHead;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
    this.ivPwdToggle = ivPwdToggle;
    this.ivPwdToggleAgain = ivPwdToggleAgain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added by hand, so bind always gets the layout's own
    // root; inflating with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.login_activity_forget_pwd, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityForgetPwdBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in the exception below.
    int id;
    // Breaking out of the labeled block skips the return and lands on the error code, with id
    // still holding the failed lookup. For example, if etCode is absent, id is R.id.etCode when
    // the block ends.
    missingId: {
      id = R.id.btCheckCode;
      Button btCheckCode = rootView.findViewById(id);
      if (btCheckCode == null) {
        break missingId;
      }

      id = R.id.btSubmit;
      Button btSubmit = rootView.findViewById(id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.clIncludeHead;
      View clIncludeHead = rootView.findViewById(id);
      if (clIncludeHead == null) {
        break missingId;
      }
      // The header binding is built here, before the remaining lookups, so it is created even if a
      // later view turns out to be missing.
      LoginIncludeHeadBinding binding_clIncludeHead = LoginIncludeHeadBinding.bind(clIncludeHead);

      id = R.id.etAccount;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.etPwdAgain;
      EditText etPwdAgain = rootView.findViewById(id);
      if (etPwdAgain == null) {
        break missingId;
      }

      id = R.id.ivPwdToggle;
      ImageView ivPwdToggle = rootView.findViewById(id);
      if (ivPwdToggle == null) {
        break missingId;
      }

      id = R.id.ivPwdToggleAgain;
      ImageView ivPwdToggleAgain = rootView.findViewById(id);
      if (ivPwdToggleAgain == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of any other type throws ClassCastException
      // here even when all views were found.
      return new LoginActivityForgetPwdBinding((RelativeLayout) rootView, btCheckCode, btSubmit,
          binding_clIncludeHead, etAccount, etCode, etPwd, etPwdAgain, ivPwdToggle,
          ivPwdToggleAgain);
    }
    // Turns the numeric id into its resource name for the message; Resources.getResourceName
    // throws NotFoundException for an id it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
