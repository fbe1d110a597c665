/*
 * View binding for common_immer_activity, built like the plain activity binding: the FrameLayout
 * root is both getRoot and flImmerRoot, and binding needs no child lookups.
 */
package com.dradetia.commom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradetia.commom.R;

public final class CommonImmerActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flImmerRoot;

  private CommonImmerActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flImmerRoot) {
    this.rootView = rootView;
    this.flImmerRoot = flImmerRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonImmerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonImmerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.common_immer_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonImmerActivityBinding bind(@NonNull View rootView) {
    // Explicit check so a null root fails with a message naming rootView instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Same view as the root; a non-FrameLayout root throws ClassCastException here.
    FrameLayout flImmerRoot = (FrameLayout) rootView;
    return new CommonImmerActivityBinding((FrameLayout) rootView, flImmerRoot);
  }
}
