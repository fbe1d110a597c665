/*
 * Binds a mine_recy_item_subject layout: a RelativeLayout root with an ImageViewPlus child and a
 * TextView child. Both inflate overloads pass their tree to bind, which resolves the two children
 * first and only then builds the holder, so the public fields are never null.
 */
package com.dradetia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradetia.mine.R;
import com.dradetia.mine.widget.ImageViewPlus;

public final class MineRecyItemSubjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageViewPlus ivBg;

  @NonNull
  public final TextView tvNum;

  /**
   * Only bind reaches this constructor, with both children already found.
   */
  private MineRecyItemSubjectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageViewPlus ivBg, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineRecyItemSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineRecyItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is left to the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_recy_item_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineRecyItemSubjectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    // iv_bg is looked up before tv_num, so it is the one named when both are absent.
    missingId: {
      id = R.id.iv_bg;
      ImageViewPlus ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new MineRecyItemSubjectBinding((RelativeLayout) rootView, ivBg, tvNum);
    }
    // id is whichever lookup came back null, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
