/*
 * Exposes the mine_activity_my_course layout as typed fields: a CoolRefreshView, a RecyclerView
 * and a nested binding for the included header. Construction goes through inflate, which delegates
 * to bind, or through bind alone. bind finds all three children before calling the private
 * constructor, so callers can use every field without null checks.
 */
package com.dradetia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dradetia.commom.databinding.CommonIncludeHeadBinding;
import com.dradetia.mine.R;
import com.shizhefei.view.coolrefreshview.CoolRefreshView;

public final class MineActivityMyCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoolRefreshView coolRefreshView;

  @NonNull
  public final CommonIncludeHeadBinding llIncludeHead;

  @NonNull
  public final RecyclerView recyclerView;

  private MineActivityMyCourseBinding(@NonNull LinearLayout rootView,
      @NonNull CoolRefreshView coolRefreshView, @NonNull CommonIncludeHeadBinding llIncludeHead,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.coolRefreshView = coolRefreshView;
    this.llIncludeHead = llIncludeHead;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to set the root's layout params and never attaches here;
    // the addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_activity_my_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityMyCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below, with id still set
    // to the ID it was seeking.
    missingId: {
      id = R.id.coolRefreshView;
      CoolRefreshView coolRefreshView = rootView.findViewById(id);
      if (coolRefreshView == null) {
        break missingId;
      }

      id = R.id.llIncludeHead;
      View llIncludeHead = rootView.findViewById(id);
      if (llIncludeHead == null) {
        break missingId;
      }
      // The header is found as a plain View and handed to CommonIncludeHeadBinding.bind; the field
      // keeps that nested binding, not the view.
      CommonIncludeHeadBinding binding_llIncludeHead = CommonIncludeHeadBinding.bind(llIncludeHead);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new MineActivityMyCourseBinding((LinearLayout) rootView, coolRefreshView,
          binding_llIncludeHead, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
