/*
 * View binding for common_mvc_error_view: bind requires three children of the LinearLayout root,
 * btRetry, ivNetError and tvError, and returns them in one binding. The first one missing aborts
 * binding with an error naming it.
 */
package com.dradetia.commom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradetia.commom.R;

public final class CommonMvcErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the bt prefix this is a TextView, matching the type bind looks it up with.
   */
  @NonNull
  public final TextView btRetry;

  @NonNull
  public final ImageView ivNetError;

  @NonNull
  public final TextView tvError;

  private CommonMvcErrorViewBinding(@NonNull LinearLayout rootView, @NonNull TextView btRetry,
      @NonNull ImageView ivNetError, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btRetry = btRetry;
    this.ivNetError = ivNetError;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonMvcErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonMvcErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, is passed to bind, since attaching is done separately by
    // addView.
    View root = inflater.inflate(R.layout.common_mvc_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonMvcErrorViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    @SuppressWarnings({"ConstantConditions", "UnnecessaryLocalVariable"})
    int id;
    // Checked in the order btRetry, ivNetError, tvError; if btRetry and tvError are both missing,
    // only btRetry is reported because the break happens at the first failure.
    missingId: {
      id = R.id.btRetry;
      TextView btRetry = rootView.findViewById(id);
      if (btRetry == null) {
        break missingId;
      }

      id = R.id.ivNetError;
      // Each lookup result is assigned to its expected widget type, so a view of the wrong class
      // under one of these ids fails with ClassCastException.
      ImageView ivNetError = rootView.findViewById(id);
      if (ivNetError == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      // All three lookups succeeded; the root has to be a LinearLayout for this cast.
      return new CommonMvcErrorViewBinding((LinearLayout) rootView, btRetry, ivNetError, tvError);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
