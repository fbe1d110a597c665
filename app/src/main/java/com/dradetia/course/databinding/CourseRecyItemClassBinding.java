/*
 * Binds the course_recy_item_class layout: a LinearLayout root holding a Button, two ImageViews
 * and five TextViews. inflate creates the tree and defers to bind, which finds each child by id
 * and keeps it in a final field so a holder of this binding can fill in the item without searching
 * again. Because bind only reads the view tree, it can be called on an item inflated elsewhere, as
 * long as every id is present.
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
import androidx.viewbinding.ViewBinding;

import com.dradetia.course.R;

public final class CourseRecyItemClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btTry;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTime;

  private CourseRecyItemClassBinding(@NonNull LinearLayout rootView, @NonNull Button btTry,
      @NonNull ImageView ivCover, @NonNull ImageView ivHead, @NonNull TextView tvClassName,
      @NonNull TextView tvDesc, @NonNull TextView tvPrice, @NonNull TextView tvTeacherName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btTry = btTry;
    this.ivCover = ivCover;
    this.ivHead = ivHead;
    this.tvClassName = tvClassName;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvTeacherName = tvTeacherName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseRecyItemClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached and no parent
    // supplies layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseRecyItemClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; with attachToParent true the root is added to parent as its
    // last child by addView, and parent must then be non-null.
    View root = inflater.inflate(R.layout.course_recy_item_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseRecyItemClassBinding bind(@NonNull View rootView) {
    int id;
    // A break sends control past the return with id still set to the lookup that failed; if only
    // tvPrice is missing, the first five lookups succeed, id is R.id.tvPrice, and the message
    // carries that resource's name.
    missingId: {
      id = R.id.btTry;
      Button btTry = (Button) rootView.findViewById(id);
      if (btTry == null) {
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

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      TextView tvTeacherName = (TextView) rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new CourseRecyItemClassBinding((LinearLayout) rootView, btTry, ivCover, ivHead,
          tvClassName, tvDesc, tvPrice, tvTeacherName, tvTime);
    }
    // getResourceName gives the package:type/entry form of the id, which reads more clearly in a
    // crash report than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
