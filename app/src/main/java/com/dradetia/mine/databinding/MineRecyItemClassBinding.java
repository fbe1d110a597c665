/*
 * Holds typed references to the image and four text views of one mine_recy_item_class row, with a
 * LinearLayout root. A row is created by inflate, which inflates the layout and calls bind, or
 * bind is applied to a view inflated elsewhere. bind looks up ivHead, tvClassName, tvDesc,
 * tvTeacherName and tvTime in that order and builds the binding only when all five exist.
 */
package com.dradetia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradetia.mine.R;

public final class MineRecyItemClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTime;

  private MineRecyItemClassBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull TextView tvClassName, @NonNull TextView tvDesc,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvClassName = tvClassName;
    this.tvDesc = tvDesc;
    this.tvTeacherName = tvTeacherName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineRecyItemClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineRecyItemClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. attachToParent is applied with addView below, so
    // parent must not be null when it is true.
    View root = inflater.inflate(R.layout.mine_recy_item_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineRecyItemClassBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out at once, so later views are not searched and only the
    // first missing id is reported.
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvClassName;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Constructor arguments follow the field order, and the cast needs the root to be a
      // LinearLayout.
      return new MineRecyItemClassBinding((LinearLayout) rootView, ivHead, tvClassName, tvDesc,
          tvTeacherName, tvTime);
    }
    // The resource name replaces the bare integer id in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
