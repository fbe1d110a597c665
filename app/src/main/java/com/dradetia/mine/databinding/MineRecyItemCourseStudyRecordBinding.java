/*
 * Binds a mine_recy_item_course_study_record layout: a CardView root and three TextViews for
 * content, number and position. Both inflate overloads create the tree and pass it to bind, which
 * must find every child before it builds the holder; the holder's fields are final and never null.
 * The failure path reports the first id that could not be found.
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

public final class MineRecyItemCourseStudyRecordBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPos;

  /**
   * Private; bind is the only caller, so no instance can exist with a null child.
   */
  private MineRecyItemCourseStudyRecordBinding(@NonNull CardView rootView,
      @NonNull TextView tvContent, @NonNull TextView tvNum, @NonNull TextView tvPos) {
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
  public static MineRecyItemCourseStudyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineRecyItemCourseStudyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; the manual addView below runs when attachToParent
    // is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_recy_item_course_study_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineRecyItemCourseStudyRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    // Children are resolved in the order content, num, pos; a null from any of them skips straight
    // to the error after the block.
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

      // Casting to CardView assumes the layout's root type; a different root throws
      // ClassCastException.
      return new MineRecyItemCourseStudyRecordBinding((CardView) rootView, tvContent, tvNum,
          tvPos);
    }
    // For example, with tv_pos absent but the other two present, id is R.id.tv_pos and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
