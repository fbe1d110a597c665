/*
 * Exposes the confirm button and the two result text views of the mine_dialog_complete_answer
 * layout as typed fields. Callers get an instance from inflate, which inflates and then calls
 * bind, or from bind on an existing root. bind checks btnConfirm, tvResultError and tvResultRight
 * in that order and stops at the first one that is absent.
 */
package com.dradetia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradetia.mine.R;

public final class MineDialogCompleteAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvResultError;

  @NonNull
  public final TextView tvResultRight;

  private MineDialogCompleteAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull TextView tvResultError,
      @NonNull TextView tvResultRight) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvResultError = tvResultError;
    this.tvResultRight = tvResultRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDialogCompleteAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDialogCompleteAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching the view. The root is added to parent by
    // hand below when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.mine_dialog_complete_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDialogCompleteAnswerBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the exception,
    // with id holding the lookup that failed.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tvResultError;
      TextView tvResultError = rootView.findViewById(id);
      if (tvResultError == null) {
        break missingId;
      }

      id = R.id.tvResultRight;
      TextView tvResultRight = rootView.findViewById(id);
      if (tvResultRight == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root.
      return new MineDialogCompleteAnswerBinding((LinearLayout) rootView, btnConfirm,
          tvResultError, tvResultRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
