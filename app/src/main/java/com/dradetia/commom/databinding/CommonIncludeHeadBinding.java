/*
 * View binding for common_include_head, whose RelativeLayout root holds an included header. bind
 * finds that included view by id and wraps it with CommonIncludeHeadTransBinding, so the inner
 * binding's own lookups run as part of this one and this binding exposes it as llIncludeHeadTrans.
 */
package com.dradetia.commom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradetia.commom.R;

public final class CommonIncludeHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonIncludeHeadTransBinding llIncludeHeadTrans;

  private CommonIncludeHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonIncludeHeadTransBinding llIncludeHeadTrans) {
    this.rootView = rootView;
    this.llIncludeHeadTrans = llIncludeHeadTrans;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonIncludeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonIncludeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is passed to bind, which performs both the outer and the nested lookups.
    View root = inflater.inflate(R.layout.common_include_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonIncludeHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    @SuppressWarnings({"ConstantConditions", "UnnecessaryLocalVariable"})
    int id;
    missingId: {
      // If llIncludeHeadTrans is absent the error below names it; if it is present but lacks one
      // of its own children, the nested bind throws instead, naming that child.
      id = R.id.llIncludeHeadTrans;
      View llIncludeHeadTrans = rootView.findViewById(id);
      if (llIncludeHeadTrans == null) {
        break missingId;
      }
      // The found view becomes the nested binding's root, so it has to be a RelativeLayout with
      // the four children that binding requires.
      CommonIncludeHeadTransBinding binding_llIncludeHeadTrans = CommonIncludeHeadTransBinding.bind(llIncludeHeadTrans);

      return new CommonIncludeHeadBinding((RelativeLayout) rootView, binding_llIncludeHeadTrans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
