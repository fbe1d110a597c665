/*
 * View binding for common_mvc_empty_view: bind requires an ImageView ivEmpty and a TextView
 * tvContent inside the FrameLayout root and returns them together. A missing child stops binding
 * with an error naming it; inflate just creates the layout and delegates to bind.
 */
package com.dradetia.commom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradetia.commom.R;

public final class CommonMvcEmptyViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvContent;

  private CommonMvcEmptyViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonMvcEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonMvcEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; attaching is done separately so bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.common_mvc_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonMvcEmptyViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    @SuppressWarnings({"ConstantConditions", "UnnecessaryLocalVariable"})
    int id;
    // ivEmpty is checked first, so when both children are missing the error names ivEmpty;
    // tvContent is reported only when ivEmpty was found.
    missingId: {
      id = R.id.ivEmpty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // A view found under this id but of another class throws ClassCastException on assignment
      // rather than the missing-view error.
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Both children are present at this point; the root cast requires a FrameLayout.
      return new CommonMvcEmptyViewBinding((FrameLayout) rootView, ivEmpty, tvContent);
    }
    // id still holds the id whose lookup failed, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
