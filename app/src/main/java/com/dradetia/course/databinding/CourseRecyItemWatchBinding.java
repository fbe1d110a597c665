/*
 * Binds the course_recy_item_watch layout: a LinearLayout root with two Buttons, a
 * ConstraintLayout, two ImageViews and three TextViews. inflate turns the resource into a view
 * tree and passes its root to bind, which resolves the eight children by id and keeps them in
 * final fields for the binding's lifetime. Callers that already have an inflated tree can call
 * bind directly; either route fails fast, naming the first id that cannot be found.
 */
package com.dradetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dradetia.course.R;

public final class CourseRecyItemWatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btTry;

  @NonNull
  public final Button btWatch;

  @NonNull
  public final ConstraintLayout courseConstraintlayout;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTeacherName;

  private CourseRecyItemWatchBinding(@NonNull LinearLayout rootView, @NonNull Button btTry,
      @NonNull Button btWatch, @NonNull ConstraintLayout courseConstraintlayout,
      @NonNull ImageView ivCover, @NonNull ImageView ivHead, @NonNull TextView tvClassName,
      @NonNull TextView tvDesc, @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.btTry = btTry;
    this.btWatch = btWatch;
    this.courseConstraintlayout = courseConstraintlayout;
    this.ivCover = ivCover;
    this.ivHead = ivHead;
    this.tvClassName = tvClassName;
    this.tvDesc = tvDesc;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseRecyItemWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseRecyItemWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps the inflater from attaching while still
    // letting parent supply layout parameters; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.course_recy_item_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseRecyItemWatchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in field order, so a tree missing several of these views is reported only by the
    // earliest; lacking both btWatch and tvDesc, it names btWatch, and tvDesc surfaces only once
    // btWatch is found.
    missingId: {
      id = R.id.btTry;
      Button btTry = (Button) rootView.findViewById(id);
      if (btTry == null) {
        break missingId;
      }

      id = R.id.btWatch;
      Button btWatch = (Button) rootView.findViewById(id);
      if (btWatch == null) {
        break missingId;
      }

      id = R.id.courseConstraintlayout;
      // findViewById searches the whole subtree, so the other views may sit inside this
      // ConstraintLayout without changing how they are found.
      ConstraintLayout courseConstraintlayout = (ConstraintLayout) rootView.findViewById(id);
      if (courseConstraintlayout == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvClassName;
      TextView tvClassName = (TextView) rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      TextView tvTeacherName = (TextView) rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      return new CourseRecyItemWatchBinding((LinearLayout) rootView, btTry, btWatch,
          courseConstraintlayout, ivCover, ivHead, tvClassName, tvDesc, tvTeacherName);
    }
    // Reached only through a break, so id always holds the failing lookup here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
