/*
 * Turns the login_include_head layout into a holder with typed references to its back image,
 * right-hand text and title text. Both inflate overloads end in bind, which looks up the three
 * children by id and throws a NullPointerException naming the first one it cannot find. getRoot
 * hands back the ConstraintLayout at the top of the layout.
 */
package com.dradetia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dradetia.login.R;

public final class LoginIncludeHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private LoginIncludeHeadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginIncludeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent layout params, so layout_* attributes on the
    // layout's top element are ignored until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginIncludeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching is done
    // separately below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.login_include_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginIncludeHeadBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error message can name the missing one
    int id;
    // Each failed lookup breaks out with id still set to that view's id. For example, if tvRight
    // is absent, id equals R.id.tvRight when the block is left. A full set of views returns from
    // inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException.
      return new LoginIncludeHeadBinding((ConstraintLayout) rootView, ivBack, tvRight, tvTitle);
    }
    // getResourceName gives the package:type/name form, so the message names the view's id name
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
