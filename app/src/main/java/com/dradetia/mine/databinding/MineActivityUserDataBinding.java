/*
 * Holds typed references to the views of the mine_activity_user_data layout, so callers skip
 * repeated lookups. Both inflate methods end in bind, and bind can also take a root inflated
 * elsewhere. bind finds each required id in order, wraps the included header in its own binding,
 * and throws naming the first id it cannot find.
 */
package com.dradetia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.dradetia.commom.databinding.CommonIncludeHeadBinding;
import com.dradetia.mine.R;

public final class MineActivityUserDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonIncludeHeadBinding llIncludeHead;

  @NonNull
  public final SuperTextView stvAccount;

  @NonNull
  public final SuperTextView stvName;

  @NonNull
  public final SuperTextView stvUpdatePwd;

  private MineActivityUserDataBinding(@NonNull LinearLayout rootView,
      @NonNull CommonIncludeHeadBinding llIncludeHead, @NonNull SuperTextView stvAccount,
      @NonNull SuperTextView stvName, @NonNull SuperTextView stvUpdatePwd) {
    this.rootView = rootView;
    this.llIncludeHead = llIncludeHead;
    this.stvAccount = stvAccount;
    this.stvName = stvName;
    this.stvUpdatePwd = stvUpdatePwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here. parent only supplies layout parameters, and
    // attaching is done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_activity_user_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityUserDataBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.llIncludeHead;
      View llIncludeHead = rootView.findViewById(id);
      if (llIncludeHead == null) {
        break missingId;
      }
      // The header view is bound through its own binding class before the remaining ids are
      // checked.
      CommonIncludeHeadBinding binding_llIncludeHead = CommonIncludeHeadBinding.bind(llIncludeHead);

      id = R.id.stvAccount;
      SuperTextView stvAccount = rootView.findViewById(id);
      if (stvAccount == null) {
        break missingId;
      }

      id = R.id.stvName;
      SuperTextView stvName = rootView.findViewById(id);
      if (stvName == null) {
        break missingId;
      }

      id = R.id.stvUpdatePwd;
      SuperTextView stvUpdatePwd = rootView.findViewById(id);
      if (stvUpdatePwd == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new MineActivityUserDataBinding((LinearLayout) rootView, binding_llIncludeHead,
          stvAccount, stvName, stvUpdatePwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
