/*
 * Gives typed access to the zixun_activity_notice_list layout: a refresh container, an included
 * header and a RecyclerView under a LinearLayout root. Both inflate overloads end in bind. bind is
 * the only caller of the private constructor, so a returned instance always has every field set to
 * a real view.
 */
package com.dradetia.zixun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dradetia.commom.databinding.CommonIncludeHeadBinding;
import com.dradetia.zixun.R;
import com.shizhefei.view.coolrefreshview.CoolRefreshView;

public final class ZixunActivityNoticeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoolRefreshView coolRefreshView;

  @NonNull
  public final CommonIncludeHeadBinding llIncludeHead;

  @NonNull
  public final RecyclerView recyclerView;

  private ZixunActivityNoticeListBinding(@NonNull LinearLayout rootView,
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
  public static ZixunActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container to resolve the root's layout parameters
    // against, and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZixunActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be resolved. Attaching is done by hand
    // below, once, and only when asked. With attachToParent true the parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.zixun_activity_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZixunActivityNoticeListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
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
      // The header view is wrapped in its own binding before the next lookup, so llIncludeHead
      // holds that nested binding rather than the raw view.
      CommonIncludeHeadBinding binding_llIncludeHead = CommonIncludeHeadBinding.bind(llIncludeHead);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ZixunActivityNoticeListBinding((LinearLayout) rootView, coolRefreshView,
          binding_llIncludeHead, recyclerView);
    }
    // id still holds the last lookup tried. If coolRefreshView is found but llIncludeHead is not,
    // id equals R.id.llIncludeHead, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
