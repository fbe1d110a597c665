/*
 * Wraps the zixun_recy_item_menu layout: a LinearLayout root holding an ImageView and a TextView.
 * Either inflate overload leads to bind, which only returns a binding once both views are found.
 */
package com.dradetia.zixun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradetia.zixun.R;

public final class ZixunRecyItemMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvMenu;

  private ZixunRecyItemMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenu,
      @NonNull TextView tvMenu) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.tvMenu = tvMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZixunRecyItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent, so nothing is attached and no parent layout
    // parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZixunRecyItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only informs layout parameters. Attaching happens below, and a null
    // parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.zixun_recy_item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZixunRecyItemMenuBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.ivMenu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.tvMenu;
      TextView tvMenu = rootView.findViewById(id);
      if (tvMenu == null) {
        break missingId;
      }

      // Requires a LinearLayout root. Any other root type fails this cast after both lookups have
      // passed.
      return new ZixunRecyItemMenuBinding((LinearLayout) rootView, ivMenu, tvMenu);
    }
    // Reports only the first gap. A layout missing both ivMenu and tvMenu names just ivMenu,
    // because the break comes before tvMenu is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
