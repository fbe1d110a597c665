/*
 * Binds the course_fragment_class layout, whose LinearLayout root holds a CoolRefreshView and a
 * RecyclerView. The inflate overloads create the tree and delegate to bind, which resolves both
 * children by id and returns them in a holder whose fields never change, so callers reach the
 * views without repeated lookups.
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

import com.dradetia.course.R;
import com.shizhefei.view.coolrefreshview.CoolRefreshView;

public final class CourseFragmentClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoolRefreshView coolRefreshView;

  @NonNull
  public final RecyclerView recyclerView;

  private CourseFragmentClassBinding(@NonNull LinearLayout rootView,
      @NonNull CoolRefreshView coolRefreshView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.coolRefreshView = coolRefreshView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root unattached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_fragment_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentClassBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break out of this block leaves the id of the
    // first view not found for the exception message after it; if coolRefreshView exists but
    // recyclerView does not, the message names recyclerView.
    missingId: {
      id = R.id.coolRefreshView;
      CoolRefreshView coolRefreshView = (CoolRefreshView) rootView.findViewById(id);
      if (coolRefreshView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new CourseFragmentClassBinding((LinearLayout) rootView, coolRefreshView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
