/*
 * Gives typed access to the mine_activity_tk layout: a CoolRefreshView, a RecyclerView, a
 * CommonTabLayout, four TextViews and the included header's binding. inflate creates the tree and
 * passes it to bind, which looks up all eight children by ID. bind calls the private constructor
 * only when every child is present, so every public field is non-null. The first absent view, in
 * lookup order, ends binding with a NullPointerException that names it.
 */
package com.dradetia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.dradetia.commom.databinding.CommonIncludeHeadBinding;
import com.dradetia.mine.R;
import com.shizhefei.view.coolrefreshview.CoolRefreshView;

public final class MineActivityTkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoolRefreshView coolRefreshView;

  @NonNull
  public final CommonIncludeHeadBinding llIncludeHead;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView tvTkGg;

  @NonNull
  public final TextView tvTkStudyColl;

  @NonNull
  public final TextView tvTkStudyError;

  @NonNull
  public final TextView tvTkStudyRecord;

  /**
   * Takes the eight child references in the same order bind resolves them; adding a view to the
   * layout means extending this list, the field set and bind together.
   */
  private MineActivityTkBinding(@NonNull LinearLayout rootView,
      @NonNull CoolRefreshView coolRefreshView, @NonNull CommonIncludeHeadBinding llIncludeHead,
      @NonNull RecyclerView recyclerView, @NonNull CommonTabLayout tabLayout,
      @NonNull TextView tvTkGg, @NonNull TextView tvTkStudyColl, @NonNull TextView tvTkStudyError,
      @NonNull TextView tvTkStudyRecord) {
    this.rootView = rootView;
    this.coolRefreshView = coolRefreshView;
    this.llIncludeHead = llIncludeHead;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tvTkGg = tvTkGg;
    this.tvTkStudyColl = tvTkStudyColl;
    this.tvTkStudyError = tvTkStudyError;
    this.tvTkStudyRecord = tvTkStudyRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityTkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityTkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand if requested, so this method always
    // returns the layout's root, never the parent; attachToParent set to true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.mine_activity_tk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityTkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups form a chain of eight guarded steps: if tabLayout and tv_tk_gg were both
    // missing, the break at the tabLayout check leaves id at R.id.tabLayout, and the later lookups
    // are never tried.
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
      CommonIncludeHeadBinding binding_llIncludeHead = CommonIncludeHeadBinding.bind(llIncludeHead);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // Layout IDs with underscores, such as tv_tk_gg, feed camel-case fields like tvTkGg; the
      // lookup uses the ID exactly as written in the layout.
      id = R.id.tv_tk_gg;
      TextView tvTkGg = rootView.findViewById(id);
      if (tvTkGg == null) {
        break missingId;
      }

      id = R.id.tv_tk_study_coll;
      TextView tvTkStudyColl = rootView.findViewById(id);
      if (tvTkStudyColl == null) {
        break missingId;
      }

      id = R.id.tv_tk_study_error;
      TextView tvTkStudyError = rootView.findViewById(id);
      if (tvTkStudyError == null) {
        break missingId;
      }

      id = R.id.tv_tk_study_record;
      TextView tvTkStudyRecord = rootView.findViewById(id);
      if (tvTkStudyRecord == null) {
        break missingId;
      }

      return new MineActivityTkBinding((LinearLayout) rootView, coolRefreshView,
          binding_llIncludeHead, recyclerView, tabLayout, tvTkGg, tvTkStudyColl, tvTkStudyError,
          tvTkStudyRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
