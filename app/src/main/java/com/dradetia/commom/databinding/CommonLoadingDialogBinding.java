/*
 * View binding for common_loading_dialog: it inflates a FrameLayout root and exposes the required
 * LoadingView child found under id loading_view. The field is named loadingView although the
 * layout id is loading_view.
 */
package com.dradetia.commom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradetia.commom.R;
import com.dradetia.commom.dialog.LoadingView;

public final class CommonLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  private CommonLoadingDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params; addView below performs any attaching so bind sees
    // the inflated root.
    View root = inflater.inflate(R.layout.common_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLoadingDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    @SuppressWarnings({"ConstantConditions", "UnnecessaryLocalVariable"})
    int id;
    // A single required child: if loading_view is absent, the break skips the return and the error
    // below names it.
    missingId: {
      id = R.id.loading_view;
      // findViewById is generic, so the result is cast to LoadingView; a view of another type
      // under this id throws ClassCastException.
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout root must be of that type.
      return new CommonLoadingDialogBinding((FrameLayout) rootView, loadingView);
    }
    // Turns the id into its resource name so the thrown message identifies loading_view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
