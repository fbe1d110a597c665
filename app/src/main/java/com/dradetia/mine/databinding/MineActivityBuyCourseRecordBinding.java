/*
 * Binds the mine_activity_buy_course_record layout, which holds a refresh container, a recycler
 * list and the shared header include. inflate builds the tree and passes the root to bind. bind
 * resolves the three children in order and either constructs the instance or throws, naming the
 * first missing id.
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

public final class MineActivityBuyCourseRecordBinding implements ViewBinding {
  /**
   * The cast root returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the third-party CoolRefreshView, so the view found under this id must be that class
   * or a subclass.
   */
  @NonNull
  public final CoolRefreshView coolRefreshView;

  @NonNull
  public final CommonIncludeHeadBinding llIncludeHead;

  @NonNull
  public final RecyclerView recyclerView;

  private MineActivityBuyCourseRecordBinding(@NonNull LinearLayout rootView,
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
  public static MineActivityBuyCourseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityBuyCourseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The parent, if given, only supplies layout params, and a true
    // attachToParent with a null parent throws at parent.addView.
    View root = inflater.inflate(R.layout.mine_activity_buy_course_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityBuyCourseRecordBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.coolRefreshView;
      CoolRefreshView coolRefreshView = rootView.findViewById(id);
      if (coolRefreshView == null) {
        break missingId;
      }

      // The include's id locates the header root, which is wrapped in its own binding before
      // recyclerView is looked up.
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

      // The root is cast to LinearLayout only once all three lookups succeed.
      return new MineActivityBuyCourseRecordBinding((LinearLayout) rootView, coolRefreshView,
          binding_llIncludeHead, recyclerView);
    }
    // id still holds the failed lookup's id. For example, a missing recyclerView gives a message
    // ending in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
