/*
 * View binding for common_include_head_trans: bind looks up four required children of the
 * RelativeLayout root in fixed order and either returns a binding holding all of them or throws
 * naming the first one missing. It is used on its own or nested inside CommonIncludeHeadBinding.
 */
package com.dradetia.commom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradetia.commom.R;

public final class CommonIncludeHeadTransBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Although named like an image, this field holds a LinearLayout, and bind looks it up with that
   * type.
   */
  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private CommonIncludeHeadTransBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ivBack, @NonNull ImageView ivRight, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonIncludeHeadTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonIncludeHeadTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the root separate, so bind always checks the layout's own
    // children.
    View root = inflater.inflate(R.layout.common_include_head_trans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonIncludeHeadTransBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    @SuppressWarnings({"ConstantConditions", "UnnecessaryLocalVariable"})
    int id;
    // Lookups run in the order ivBack, ivRight, tvRight, tvTitle; if ivRight is missing, the break
    // leaves id at R.id.ivRight, the later two lookups never run, and only ivRight is reported.
    missingId: {
      id = R.id.ivBack;
      LinearLayout ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must also be a RelativeLayout or
      // the cast throws.
      return new CommonIncludeHeadTransBinding((RelativeLayout) rootView, ivBack, ivRight, tvRight,
          tvTitle);
    }
    // id holds whichever lookup failed, so the message names exactly one view even when several
    // are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
