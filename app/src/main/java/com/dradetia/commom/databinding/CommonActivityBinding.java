/*
 * View binding for the common_activity layout, whose root is a FrameLayout exposed both through
 * getRoot and as flImmerRoot, the same object. Callers either inflate the layout through inflate
 * or wrap an already inflated root through bind.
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

public final class CommonActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flImmerRoot;

  private CommonActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flImmerRoot) {
    this.rootView = rootView;
    this.flImmerRoot = flImmerRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for it, but attaching happens
    // afterwards by addView so that bind always receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.common_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No id lookup is done: the root itself is flImmerRoot, so a root of another type fails here
    // with ClassCastException.
    FrameLayout flImmerRoot = (FrameLayout) rootView;
    return new CommonActivityBinding((FrameLayout) rootView, flImmerRoot);
  }
}
