/*
 * Provides typed fields for every view of the registration layout. inflate creates the tree from
 * R.layout.login_activity_register, adds it to a parent on request, and passes the root to bind.
 * bind finds thirteen required views by id in a fixed order and wraps the included header in its
 * own binding. The first view that cannot be found ends the lookup with a NullPointerException
 * naming its id, so a returned binding has every field filled.
 */
package com.dradetia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradetia.login.R;
import com.hey.lib.HeySpinner;

public final class LoginActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCheckCode;

  @NonNull
  public final Button btRegister;

  @NonNull
  public final CheckBox cbXy;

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

  /**
   * Spinner widget from the com.hey.lib library, looked up by id like the platform views.
   */
  @NonNull
  public final HeySpinner heySpinner;

  @NonNull
  public final ImageView ivPwdToggle;

  @NonNull
  public final ImageView ivPwdToggleAgain;

  @NonNull
  public final TextView tvYh;

  @NonNull
  public final TextView tvYs;

  private LoginActivityRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btCheckCode, @NonNull Button btRegister, @NonNull CheckBox cbXy,
      @NonNull LoginIncludeHeadBinding clIncludeHead, @NonNull EditText etAccount,
      @NonNull EditText etCode, @NonNull EditText etPwd, @NonNull EditText etPwdAgain,
      @NonNull HeySpinner heySpinner, @NonNull ImageView ivPwdToggle,
      @NonNull ImageView ivPwdToggleAgain, @NonNull TextView tvYh, @NonNull TextView tvYs) {
    this.rootView = rootView;
    this.btCheckCode = btCheckCode;
    this.btRegister = btRegister;
    this.cbXy = cbXy;
    this.clIncludeHead = clIncludeHead;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
    this.heySpinner = heySpinner;
    this.ivPwdToggle = ivPwdToggle;
    this.ivPwdToggleAgain = ivPwdToggleAgain;
    this.tvYh = tvYh;
    this.tvYs = tvYs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView later keeps the returned root as this layout's own
    // view, which bind needs for its lookups and cast.
    View root = inflater.inflate(R.layout.login_activity_register, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityRegisterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in the exception below.
    int id;
    // Each lookup sets id before calling findViewById, so a break leaves id at the view that was
    // missing. For example, if heySpinner is absent, the message names R.id.heySpinner.
    missingId: {
      id = R.id.btCheckCode;
      Button btCheckCode = rootView.findViewById(id);
      if (btCheckCode == null) {
        break missingId;
      }

      id = R.id.btRegister;
      Button btRegister = rootView.findViewById(id);
      if (btRegister == null) {
        break missingId;
      }

      // The ids cb_xy, tv_yh and tv_ys keep underscores while the fields use camel case; only the
      // id names must match the layout.
      id = R.id.cb_xy;
      CheckBox cbXy = rootView.findViewById(id);
      if (cbXy == null) {
        break missingId;
      }

      id = R.id.clIncludeHead;
      View clIncludeHead = rootView.findViewById(id);
      if (clIncludeHead == null) {
        break missingId;
      }
      // The header binding is made from the found view before etAccount is checked, so later
      // failures do not prevent this call.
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

      // The cast to HeySpinner is implied by the generic findViewById, so a view of another type
      // under this id fails with ClassCastException rather than the missing-view error.
      id = R.id.heySpinner;
      HeySpinner heySpinner = rootView.findViewById(id);
      if (heySpinner == null) {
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

      id = R.id.tv_yh;
      TextView tvYh = rootView.findViewById(id);
      if (tvYh == null) {
        break missingId;
      }

      id = R.id.tv_ys;
      TextView tvYs = rootView.findViewById(id);
      if (tvYs == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. The root is cast to
      // RelativeLayout, so a layout with a different root type fails here.
      return new LoginActivityRegisterBinding((RelativeLayout) rootView, btCheckCode, btRegister,
          cbXy, binding_clIncludeHead, etAccount, etCode, etPwd, etPwdAgain, heySpinner,
          ivPwdToggle, ivPwdToggleAgain, tvYh, tvYs);
    }
    // Only reached through a break; getResourceName turns the numeric id into a readable name, and
    // throws NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
