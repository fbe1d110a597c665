/*
 * Binds the zixun_activity_zixun_deatil layout, which holds an included header, two TextViews and
 * a WebView under a LinearLayout root. Callers reach these through final fields. inflate builds
 * the tree and delegates to bind, which looks up each child once, in a fixed order, and refuses to
 * return a partial binding.
 */
package com.dradetia.zixun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradetia.commom.databinding.CommonIncludeHeadBinding;
import com.dradetia.zixun.R;

public final class ZixunActivityZixunDeatilBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonIncludeHeadBinding llIncludeHead;

  @NonNull
  public final TextView tvZixunDesc;

  @NonNull
  public final TextView tvZixunTilte;

  @NonNull
  public final WebView webView;

  private ZixunActivityZixunDeatilBinding(@NonNull LinearLayout rootView,
      @NonNull CommonIncludeHeadBinding llIncludeHead, @NonNull TextView tvZixunDesc,
      @NonNull TextView tvZixunTilte, @NonNull WebView webView) {
    this.rootView = rootView;
    this.llIncludeHead = llIncludeHead;
    this.tvZixunDesc = tvZixunDesc;
    this.tvZixunTilte = tvZixunTilte;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZixunActivityZixunDeatilBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: nothing is attached and the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZixunActivityZixunDeatilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the check below decides whether
    // parent.addView runs. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.zixun_activity_zixun_deatil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZixunActivityZixunDeatilBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.llIncludeHead;
      View llIncludeHead = rootView.findViewById(id);
      if (llIncludeHead == null) {
        break missingId;
      }
      // The include is resolved and wrapped first, so llIncludeHead exposes the header's nested
      // binding before the text views and the WebView are looked up.
      CommonIncludeHeadBinding binding_llIncludeHead = CommonIncludeHeadBinding.bind(llIncludeHead);

      id = R.id.tvZixunDesc;
      TextView tvZixunDesc = rootView.findViewById(id);
      if (tvZixunDesc == null) {
        break missingId;
      }

      id = R.id.tvZixunTilte;
      TextView tvZixunTilte = rootView.findViewById(id);
      if (tvZixunTilte == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Another root type throws
      // ClassCastException even when all four children were found.
      return new ZixunActivityZixunDeatilBinding((LinearLayout) rootView,
          binding_llIncludeHead, tvZixunDesc, tvZixunTilte, webView);
    }
    // Only the first missing view is reported. If both tvZixunTilte and webView are absent, the
    // break happens with id set to R.id.tvZixunTilte, and webView is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
