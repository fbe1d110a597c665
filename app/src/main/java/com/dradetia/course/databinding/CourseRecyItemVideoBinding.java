/*
 * Binds course_recy_item_video, a LinearLayout root with a single TextView field stvText. inflate
 * builds the tree and passes it to bind, which finds that view by id and returns the root and view
 * together.
 */
package com.dradetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradetia.course.R;

public final class CourseRecyItemVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stvText;

  private CourseRecyItemVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView stvText) {
    this.rootView = rootView;
    this.stvText = stvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseRecyItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseRecyItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_recy_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseRecyItemVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stvText;
      // The cast only needs the view with this id to be a TextView or a subclass of it; any other
      // type raises ClassCastException instead of the missing-id error.
      TextView stvText = (TextView) rootView.findViewById(id);
      if (stvText == null) {
        break missingId;
      }

      // Likewise the root passed to bind must be a LinearLayout.
      return new CourseRecyItemVideoBinding((LinearLayout) rootView, stvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
