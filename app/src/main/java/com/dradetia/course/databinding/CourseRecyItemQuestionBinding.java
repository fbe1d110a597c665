/*
 * Binds the course_recy_item_question layout: a LinearLayout root containing three TextViews,
 * tvQuestion, tvReplay and tvTime. Both inflate overloads end in bind, which resolves the three by
 * id in that order and wraps them with the root in a holder of final fields.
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

public final class CourseRecyItemQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvReplay;

  @NonNull
  public final TextView tvTime;

  private CourseRecyItemQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvQuestion, @NonNull TextView tvReplay, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvQuestion = tvQuestion;
    this.tvReplay = tvReplay;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseRecyItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied and the root stays detached
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseRecyItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_recy_item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseRecyItemQuestionBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so after a break it names exactly the first missing
    // view; if tvQuestion and tvReplay exist but tvTime does not, the message names tvTime.
    missingId: {
      id = R.id.tvQuestion;
      TextView tvQuestion = (TextView) rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvReplay;
      TextView tvReplay = (TextView) rootView.findViewById(id);
      if (tvReplay == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new CourseRecyItemQuestionBinding((LinearLayout) rootView, tvQuestion, tvReplay,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
