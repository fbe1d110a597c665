/*
 * View binding for the video list layout: a LinearLayout root with the shared header include and a
 * RecyclerView. bind resolves both by id and throws a NullPointerException carrying the resource
 * name when one is absent.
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

public final class CourseActivityVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonIncludeHeadBinding llIncludeHead;

  @NonNull
  public final RecyclerView recyclerView;

  private CourseActivityVideoListBinding(@NonNull LinearLayout rootView,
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
  public static CourseActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and parentless.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately means inflate returns the layout root, not
    // parent, and bind must receive the layout root. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.course_activity_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseActivityVideoListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.llIncludeHead;
      View llIncludeHead = rootView.findViewById(id);
      if (llIncludeHead == null) {
        break missingId;
      }
      // Bound immediately, before the list is checked, so a missing header is reported first.
      CommonIncludeHeadBinding binding_llIncludeHead = CommonIncludeHeadBinding.bind(llIncludeHead);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Assumes the layout's root element is a LinearLayout.
      return new CourseActivityVideoListBinding((LinearLayout) rootView, binding_llIncludeHead,
          recyclerView);
    }
    // Converts the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
