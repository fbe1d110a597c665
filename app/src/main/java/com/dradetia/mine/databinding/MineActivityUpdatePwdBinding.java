/*
 * Binds the mine_activity_update_pwd layout, giving typed references to a Button, three EditTexts
 * and the shared header's binding. Both inflate overloads funnel into bind, which resolves the
 * five children by ID in turn and throws on the first one missing. A returned object is therefore
 * always fully populated, and the LinearLayout root stays private behind getRoot.
 */
package com.dradetia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradetia.commom.databinding.CommonIncludeHeadBinding;
import com.dradetia.mine.R;

public final class MineActivityUpdatePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdNew;

  @NonNull
  public final EditText etPwdNewAgain;

  @NonNull
  public final CommonIncludeHeadBinding llIncludeHead;

  /**
   * The argument order must match the call in bind, where the three EditTexts share a type and
   * could be passed in swapped order without a compile error.
   */
  private MineActivityUpdatePwdBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull EditText etPwd, @NonNull EditText etPwdNew, @NonNull EditText etPwdNewAgain,
      @NonNull CommonIncludeHeadBinding llIncludeHead) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etPwd = etPwd;
    this.etPwdNew = etPwdNew;
    this.etPwdNewAgain = etPwdNewAgain;
    this.llIncludeHead = llIncludeHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root fitting layout params yet returns the
    // root itself for bind; the manual addView then attaches it when requested.
    View root = inflater.inflate(R.layout.mine_activity_update_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityUpdatePwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Here the header is resolved last, so a layout missing both btSubmit and llIncludeHead
    // reports btSubmit, the first lookup.
    missingId: {
      id = R.id.btSubmit;
      Button btSubmit = rootView.findViewById(id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.etPwdNew;
      EditText etPwdNew = rootView.findViewById(id);
      if (etPwdNew == null) {
        break missingId;
      }

      id = R.id.etPwdNewAgain;
      EditText etPwdNewAgain = rootView.findViewById(id);
      if (etPwdNewAgain == null) {
        break missingId;
      }

      id = R.id.llIncludeHead;
      View llIncludeHead = rootView.findViewById(id);
      if (llIncludeHead == null) {
        break missingId;
      }
      CommonIncludeHeadBinding binding_llIncludeHead = CommonIncludeHeadBinding.bind(llIncludeHead);

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new MineActivityUpdatePwdBinding((LinearLayout) rootView, btSubmit, etPwd, etPwdNew,
          etPwdNewAgain, binding_llIncludeHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
