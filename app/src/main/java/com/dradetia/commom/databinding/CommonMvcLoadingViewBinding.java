/*
 * View binding for common_mvc_loading_view: the RelativeLayout root doubles as frameLayoutLoading,
 * and bind looks up the ivLoading image and loadingText label inside it. The root cast runs before
 * any lookup, and a missing child aborts with an error naming it.
 */
package com.dradetia.commom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradetia.commom.R;

public final class CommonMvcLoadingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root; bind fills it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout frameLayoutLoading;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView loadingText;

  private CommonMvcLoadingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout frameLayoutLoading, @NonNull ImageView ivLoading,
      @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.frameLayoutLoading = frameLayoutLoading;
    this.ivLoading = ivLoading;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonMvcLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonMvcLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root that bind casts and
    // searches.
    View root = inflater.inflate(R.layout.common_mvc_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonMvcLoadingViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    @SuppressWarnings({"ConstantConditions", "UnnecessaryLocalVariable"})
    RelativeLayout frameLayoutLoading = (RelativeLayout) rootView;

    // The suppression annotation above applies to frameLayoutLoading, so id is declared here on
    // its own.
    int id;
    // If the root is not a RelativeLayout, the cast above has already thrown ClassCastException
    // before either id is checked.
    missingId: {
      id = R.id.ivLoading;
      // ivLoading is looked up first, so it is the one reported when both children are missing.
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.loadingText;
      // Reached only when ivLoading was found; its absence is reported under R.id.loadingText.
      TextView loadingText = rootView.findViewById(id);
      if (loadingText == null) {
        break missingId;
      }

      // rootView is passed both as the root and, via frameLayoutLoading, as a named field, so the
      // two fields refer to the same view.
      return new CommonMvcLoadingViewBinding((RelativeLayout) rootView, frameLayoutLoading,
          ivLoading, loadingText);
    }
    // id names whichever of the two lookups failed, resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
