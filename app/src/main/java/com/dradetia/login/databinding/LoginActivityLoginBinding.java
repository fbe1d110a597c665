/*
 * Gives typed access to the views of the login layout. inflate creates the tree from
 * R.layout.login_activity_login, adds it to the parent only when asked, and passes the root to
 * bind. bind looks up each required view by id and wraps the two included layouts, the header and
 * the password row, in their own bindings. The private constructor only stores what bind found, so
 * a binding that is returned always has all fields set.
 */
package com.dradetia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradetia.login.R;

public final class LoginActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final CheckBox cbXy;

  @NonNull
  public final LoginIncludeHeadBinding clIncludeHead;

  @NonNull
  public final EditText etAccount;

  /**
   * This field is a nested binding built from the view with id llPwd, not a plain view.
   */
  @NonNull
  public final LoginIncludePwdBinding llPwd;

  @NonNull
  public final TextView tvPwdForget;

  @NonNull
  public final TextView tvYh;

  @NonNull
  public final TextView tvYs;

  private LoginActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btLogin,
      @NonNull CheckBox cbXy, @NonNull LoginIncludeHeadBinding clIncludeHead,
      @NonNull EditText etAccount, @NonNull LoginIncludePwdBinding llPwd,
      @NonNull TextView tvPwdForget, @NonNull TextView tvYh, @NonNull TextView tvYs) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.cbXy = cbXy;
    this.clIncludeHead = clIncludeHead;
    this.etAccount = etAccount;
    this.llPwd = llPwd;
    this.tvPwdForget = tvPwdForget;
    this.tvYh = tvYh;
    this.tvYs = tvYs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added afterwards, so bind receives this layout's root rather
    // than the parent.
    View root = inflater.inflate(R.layout.login_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in the exception below.
    int id;
    // A failed lookup breaks out of this block with id left at that view's id, which the code
    // after the block turns into the error message.
    missingId: {
      id = R.id.btLogin;
      Button btLogin = rootView.findViewById(id);
      if (btLogin == null) {
        break missingId;
      }

      // The resource id is cb_xy while the field is cbXy; lookups use the layout's id names as
      // written.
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
      LoginIncludeHeadBinding binding_clIncludeHead = LoginIncludeHeadBinding.bind(clIncludeHead);

      id = R.id.etAccount;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.llPwd;
      View llPwd = rootView.findViewById(id);
      if (llPwd == null) {
        break missingId;
      }
      // The password row is wrapped right after it is found, before tvPwdForget and the later
      // views are checked.
      LoginIncludePwdBinding binding_llPwd = LoginIncludePwdBinding.bind(llPwd);

      id = R.id.tvPwdForget;
      TextView tvPwdForget = rootView.findViewById(id);
      if (tvPwdForget == null) {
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

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new LoginActivityLoginBinding((RelativeLayout) rootView, btLogin, cbXy,
          binding_clIncludeHead, etAccount, binding_llPwd, tvPwdForget, tvYh, tvYs);
    }
    // Reached only through a break; getResourceName gives the readable id name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
