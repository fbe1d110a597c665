/*
 * Gives typed access to the course_add_tab layout: inflate builds the view tree from the layout
 * resource and hands its root to bind, which looks up the tvKind text view and the viewRight view
 * and wraps them with the LinearLayout root in a holder of final fields. Callers either inflate a
 * fresh tree or call bind on one they already have, and either way a missing child fails at once
 * instead of at first use.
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

public final class CourseAddTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKind;

  @NonNull
  public final View viewRight;

  private CourseAddTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKind,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.tvKind = tvKind;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseAddTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseAddTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent, if given, only shapes the root's layout
    // parameters; attaching is done by the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.course_add_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseAddTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvKind;
      TextView tvKind = (TextView) rootView.findViewById(id);
      if (tvKind == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = rootView.findViewById(id);
      if (viewRight == null) {
        break missingId;
      }

      return new CourseAddTabBinding((LinearLayout) rootView, tvKind, viewRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
