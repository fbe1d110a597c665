/*
 * Holds the CardView root of an inflated mine_recy_item_course_coll layout together with its three
 * TextView children. Callers inflate through either overload or bind an existing view; every path
 * resolves all three children up front, so later code reads the public fields without null checks.
 */
package com.dradetia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dradetia.mine.R;

public final class MineRecyItemCourseCollBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPos;

  /**
   * Reachable only from bind, which passes non-null views found in the same tree as rootView.
   */
  private MineRecyItemCourseCollBinding(@NonNull CardView rootView, @NonNull TextView tvContent,
      @NonNull TextView tvNum, @NonNull TextView tvPos) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
    this.tvPos = tvPos;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineRecyItemCourseCollBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no parent and no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineRecyItemCourseCollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent serves only for layout params; attaching happens on the next lines, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_recy_item_course_coll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineRecyItemCourseCollBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    // Lookups run content, num, pos; the first null leaves the block, so only the earliest missing
    // view is named even if several are absent.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      TextView tvPos = rootView.findViewById(id);
      if (tvPos == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CardView.
      return new MineRecyItemCourseCollBinding((CardView) rootView, tvContent, tvNum, tvPos);
    }
    // id keeps the value set just before the failed lookup, for example R.id.tv_num when only
    // tvNum is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
