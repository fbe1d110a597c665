/*
 * Gives typed access to the zixun_fragment_home layout, whose root is a RelativeLayout rather than
 * a LinearLayout, and to nine required child views of mixed widget types. The inflate overloads
 * create the tree and pass it to bind. bind checks the children one by one in declaration order
 * and builds the binding only when all nine exist. Callers therefore reach the banner, search
 * field, lists, flipper and the rest through final fields that are never null.
 */
package com.dradetia.zixun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dradetia.zixun.R;
import com.youth.banner.Banner;

public final class ZixunFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivGong;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewMenu;

  @NonNull
  public final TextView tvWatchAll;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Held as a plain View, so code using zixunView gets only View methods and must cast for
   * anything more specific.
   */
  @NonNull
  public final View zixunView;

  private ZixunFragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull EditText etSearch, @NonNull ImageView ivGong, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewMenu,
      @NonNull TextView tvWatchAll, @NonNull ViewFlipper viewFlipper, @NonNull View zixunView) {
    this.rootView = rootView;
    this.banner = banner;
    this.etSearch = etSearch;
    this.ivGong = ivGong;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.recyclerViewMenu = recyclerViewMenu;
    this.tvWatchAll = tvWatchAll;
    this.viewFlipper = viewFlipper;
    this.zixunView = zixunView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZixunFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root stands alone until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZixunFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters. Attaching happens in the
    // next step, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.zixun_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZixunFragmentHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivGong;
      ImageView ivGong = rootView.findViewById(id);
      if (ivGong == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewMenu;
      RecyclerView recyclerViewMenu = rootView.findViewById(id);
      if (recyclerViewMenu == null) {
        break missingId;
      }

      id = R.id.tvWatchAll;
      TextView tvWatchAll = rootView.findViewById(id);
      if (tvWatchAll == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The last lookup accepts any View type, so it can only fail if no view with this id exists
      // under the root.
      id = R.id.zixunView;
      View zixunView = rootView.findViewById(id);
      if (zixunView == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root. A tree with another root type throws
      // ClassCastException here, after every child lookup has already passed.
      return new ZixunFragmentHomeBinding((RelativeLayout) rootView, banner, etSearch, ivGong,
          llSearch, recyclerView, recyclerViewMenu, tvWatchAll, viewFlipper, zixunView);
    }
    // The order of lookups fixes which name is reported. If ivGong and tvWatchAll are both
    // missing, the break fires at ivGong first, and the message names only that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
