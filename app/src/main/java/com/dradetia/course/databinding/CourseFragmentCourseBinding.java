/*
 * Binds the course_fragment_course layout, a RelativeLayout root with a search EditText, a
 * FrameLayout, an ImageView, two LinearLayouts and two TextViews. inflate builds the tree from the
 * resource and passes the root to bind, which resolves all seven children by id in a fixed order
 * and stores them in final public fields, so code holding the binding can use them directly. A
 * layout missing any of these ids makes bind throw before any binding is returned.
 */
package com.dradetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradetia.course.R;

public final class CourseFragmentCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivMoreFunction;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvTry;

  private CourseFragmentCourseBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivMoreFunction,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSelect, @NonNull TextView tvCourse,
      @NonNull TextView tvTry) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.frameLayout = frameLayout;
    this.ivMoreFunction = ivMoreFunction;
    this.llSearch = llSearch;
    this.llSelect = llSelect;
    this.tvCourse = tvCourse;
    this.tvTry = tvTry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever attachToParent says: parent only shapes the root's
    // layout parameters, and the explicit addView does the attaching, so a non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.course_fragment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentCourseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each records its id before searching, so the exception
    // reports only the first id that findViewById cannot resolve within rootView or its
    // descendants; later views are not checked.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivMoreFunction;
      ImageView ivMoreFunction = (ImageView) rootView.findViewById(id);
      if (ivMoreFunction == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = (LinearLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llSelect;
      LinearLayout llSelect = (LinearLayout) rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.tvCourse;
      TextView tvCourse = (TextView) rootView.findViewById(id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tvTry;
      TextView tvTry = (TextView) rootView.findViewById(id);
      if (tvTry == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout; any other root type
      // fails here with a ClassCastException after all lookups succeed.
      return new CourseFragmentCourseBinding((RelativeLayout) rootView, etSearch, frameLayout,
          ivMoreFunction, llSearch, llSelect, tvCourse, tvTry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
