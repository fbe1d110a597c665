/*
 * Binds course_recy_item_kind_all, whose root view is itself a RecyclerView, so no child lookup is
 * needed: bind casts the given view and stores it twice, as the root and as recyclerViewItem.
 */
package com.dradetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dradetia.course.R;

public final class CourseRecyItemKindAllBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerViewItem;

  private CourseRecyItemKindAllBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerViewItem) {
    this.rootView = rootView;
    this.recyclerViewItem = recyclerViewItem;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseRecyItemKindAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseRecyItemKindAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_recy_item_kind_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseRecyItemKindAllBinding bind(@NonNull View rootView) {
    // With no findViewById call there is no missing-id path, so a null root is rejected here with
    // the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // recyclerViewItem and rootView therefore refer to the same object; configuring one configures
    // what getRoot returns.
    RecyclerView recyclerViewItem = (RecyclerView) rootView;

    return new CourseRecyItemKindAllBinding((RecyclerView) rootView, recyclerViewItem);
  }
}
