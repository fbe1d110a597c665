/*
 * Turns the login_include_pwd layout into a holder with typed references to the password field and
 * its toggle image. Both inflate overloads route through bind, which resolves the two children in
 * order and throws a NullPointerException naming whichever is missing first. getRoot returns the
 * LinearLayout at the top of the layout.
 */
package com.dradetia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradetia.login.R;

public final class LoginIncludePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivPwdToggle;

  private LoginIncludePwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etPwd,
      @NonNull ImageView ivPwdToggle) {
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.ivPwdToggle = ivPwdToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginIncludePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is returned detached and without parent layout params; the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginIncludePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attach false lets the parent shape the layout params
    // while the addView below decides attachment; that addView needs a non-null parent.
    View root = inflater.inflate(R.layout.login_include_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginIncludePwdBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error message can name the missing one
    int id;
    // id records the view being looked up, so a break leaves it naming the missing child. If etPwd
    // is found but ivPwdToggle is not, id is R.id.ivPwdToggle here.
    missingId: {
      id = R.id.etPwd;
      EditText etPwd = (EditText) rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.ivPwdToggle;
      ImageView ivPwdToggle = (ImageView) rootView.findViewById(id);
      if (ivPwdToggle == null) {
        break missingId;
      }

      // Reached only when both views exist; the root must be a LinearLayout or the cast throws.
      return new LoginIncludePwdBinding((LinearLayout) rootView, etPwd, ivPwdToggle);
    }
    // Only the failure path arrives here, with id holding the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
