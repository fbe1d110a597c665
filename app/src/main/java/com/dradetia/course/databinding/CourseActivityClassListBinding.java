/*
 * View binding for the class list layout, whose LinearLayout root contains a FrameLayout and the
 * shared header include. inflate builds the layout detached and attaches it on request, then bind
 * resolves both views by id or throws with the missing name.
 */
package com.dradetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradetia.commom.databinding.CommonIncludeHeadBinding;
import com.dradetia.course.R;

public final class CourseActivityClassListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CommonIncludeHeadBinding llIncludeHead;

  private CourseActivityClassListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull CommonIncludeHeadBinding llIncludeHead) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.llIncludeHead = llIncludeHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseActivityClassListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseActivityClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false here, plus the manual addView, keeps the return value of inflate as the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.course_activity_class_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseActivityClassListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The FrameLayout is looked up first, so it is the one named when both views are missing.
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.llIncludeHead;
      View llIncludeHead = rootView.findViewById(id);
      if (llIncludeHead == null) {
        break missingId;
      }
      // The header wraps its include root in its own binding rather than exposing the raw View.
      CommonIncludeHeadBinding binding_llIncludeHead = CommonIncludeHeadBinding.bind(llIncludeHead);

      return new CourseActivityClassListBinding((LinearLayout) rootView, frameLayout,
          binding_llIncludeHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
