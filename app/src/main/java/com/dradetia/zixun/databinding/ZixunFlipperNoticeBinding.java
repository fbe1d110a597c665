/*
 * Binds the zixun_flipper_notice layout: a LinearLayout root with two TextViews, tvGongTime and
 * tvGongTitle. Either inflate overload leads to bind, which locates both text views or throws, so
 * the fields are never null.
 */
package com.dradetia.zixun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradetia.zixun.R;

public final class ZixunFlipperNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGongTime;

  @NonNull
  public final TextView tvGongTitle;

  private ZixunFlipperNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGongTime, @NonNull TextView tvGongTitle) {
    this.rootView = rootView;
    this.tvGongTime = tvGongTime;
    this.tvGongTitle = tvGongTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZixunFlipperNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates detached, with no parent to resolve layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZixunFlipperNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The manual addView below runs only on request and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.zixun_flipper_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZixunFlipperNoticeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.tvGongTime;
      TextView tvGongTime = rootView.findViewById(id);
      if (tvGongTime == null) {
        break missingId;
      }

      // tvGongTime was found by this point. A failure from here on reports R.id.tvGongTitle
      // instead.
      id = R.id.tvGongTitle;
      TextView tvGongTitle = rootView.findViewById(id);
      if (tvGongTitle == null) {
        break missingId;
      }

      return new ZixunFlipperNoticeBinding((LinearLayout) rootView, tvGongTime, tvGongTitle);
    }
    // Turns the numeric id of the first missing view into its resource name, so the
    // NullPointerException says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
