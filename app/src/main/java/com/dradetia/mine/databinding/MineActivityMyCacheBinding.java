/*
 * Gives typed access to the mine_activity_my_cache layout, which holds a RecyclerView, a
 * NestedScrollView, an ImageView, a TextView and the shared header bound through
 * CommonIncludeHeadBinding. Both inflate overloads end in bind, which finds all five children by
 * ID, stops at the first one absent, and only then builds the object. The root is kept private and
 * reached through getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dradetia.commom.databinding.CommonIncludeHeadBinding;
import com.dradetia.mine.R;

public final class MineActivityMyCacheBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final CommonIncludeHeadBinding llIncludeHead;

  @NonNull
  public final NestedScrollView noDataView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContent;

  /**
   * All parameters come from bind after its null checks; the constructor itself checks nothing.
   */
  private MineActivityMyCacheBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull CommonIncludeHeadBinding llIncludeHead, @NonNull NestedScrollView noDataView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.llIncludeHead = llIncludeHead;
    this.noDataView = noDataView;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityMyCacheBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the view comes back
    // detached and without them until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityMyCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_activity_my_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityMyCacheBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order ivEmpty, llIncludeHead, noDataView, recyclerView, tvContent; if two
    // are missing, the earlier one is reported, since id still holds its value at the break.
    missingId: {
      id = R.id.ivEmpty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.llIncludeHead;
      View llIncludeHead = rootView.findViewById(id);
      if (llIncludeHead == null) {
        break missingId;
      }
      CommonIncludeHeadBinding binding_llIncludeHead = CommonIncludeHeadBinding.bind(llIncludeHead);

      id = R.id.noDataView;
      NestedScrollView noDataView = rootView.findViewById(id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new MineActivityMyCacheBinding((LinearLayout) rootView, ivEmpty, binding_llIncludeHead,
          noDataView, recyclerView, tvContent);
    }
    // getResourceName turns the numeric ID held in id back into its package:type/entry form, so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
