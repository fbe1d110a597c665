/*
 * Binds the zixun_fragment_zixun_list layout: a refresh container and a RecyclerView under a
 * LinearLayout root. Instances come only from bind, reached directly or through either inflate
 * overload. bind finds both views or throws, so the two fields are always set.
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

import com.dradetia.zixun.R;
import com.shizhefei.view.coolrefreshview.CoolRefreshView;

public final class ZixunFragmentZixunListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoolRefreshView coolRefreshView;

  @NonNull
  public final RecyclerView recyclerView;

  private ZixunFragmentZixunListBinding(@NonNull LinearLayout rootView,
      @NonNull CoolRefreshView coolRefreshView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.coolRefreshView = coolRefreshView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZixunFragmentZixunListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root, since no parent is available for layout parameters or attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZixunFragmentZixunListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. When attachToParent is true, the addView below adds the
    // root to the parent exactly once, and the parent must not be null.
    View root = inflater.inflate(R.layout.zixun_fragment_zixun_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZixunFragmentZixunListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.coolRefreshView;
      CoolRefreshView coolRefreshView = rootView.findViewById(id);
      if (coolRefreshView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both children were found, and the root must be a LinearLayout for this cast to succeed.
      return new ZixunFragmentZixunListBinding((LinearLayout) rootView, coolRefreshView,
          recyclerView);
    }
    // If coolRefreshView exists but recyclerView does not, id is R.id.recyclerView, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
