/*
 * View binding for the chapter list layout: a root LinearLayout holding the shared header include
 * and a RecyclerView. Both entry points end in bind, which fails with the missing view's resource
 * name when either required view is absent.
 */
package com.dradetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dradetia.commom.databinding.CommonIncludeHeadBinding;
import com.dradetia.course.R;

public final class CourseActivityChapterListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonIncludeHeadBinding llIncludeHead;

  @NonNull
  public final RecyclerView recyclerView;

  private CourseActivityChapterListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonIncludeHeadBinding llIncludeHead, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llIncludeHead = llIncludeHead;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseActivityChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseActivityChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent by hand only when requested, so bind
    // always receives the layout root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.course_activity_chapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseActivityChapterListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.llIncludeHead;
      View llIncludeHead = rootView.findViewById(id);
      if (llIncludeHead == null) {
        break missingId;
      }
      // The header is bound as soon as it is found, before the RecyclerView is checked, so a
      // missing header is reported ahead of a missing list.
      CommonIncludeHeadBinding binding_llIncludeHead = CommonIncludeHeadBinding.bind(llIncludeHead);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting to LinearLayout relies on the layout's root element type.
      return new CourseActivityChapterListBinding((LinearLayout) rootView, binding_llIncludeHead,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
