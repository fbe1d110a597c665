/*
 * Provides typed fields for the next button, the content container and the two answer text views
 * of the mine_popupwindow_answer_error layout, whose root is a RelativeLayout. The views come from
 * inflate, which calls bind, or bind is used directly on an existing root. bind resolves btnNext,
 * llContent, tvRealAnswer and tvSubmitAnswer in order and throws at the first one that is absent.
 */
package com.dradetia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradetia.mine.R;

public final class MinePopupwindowAnswerErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * A LinearLayout found under the root. It cannot be the root itself, which must be a
   * RelativeLayout.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvRealAnswer;

  @NonNull
  public final TextView tvSubmitAnswer;

  private MinePopupwindowAnswerErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNext, @NonNull LinearLayout llContent,
      @NonNull TextView tvRealAnswer, @NonNull TextView tvSubmitAnswer) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.llContent = llContent;
    this.tvRealAnswer = tvRealAnswer;
    this.tvSubmitAnswer = tvSubmitAnswer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePopupwindowAnswerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePopupwindowAnswerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for its layout parameters. Attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.mine_popupwindow_answer_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePopupwindowAnswerErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvRealAnswer;
      TextView tvRealAnswer = rootView.findViewById(id);
      if (tvRealAnswer == null) {
        break missingId;
      }

      // This is the last lookup. When it fails, id is R.id.tvSubmitAnswer and the message names
      // it.
      id = R.id.tvSubmitAnswer;
      TextView tvSubmitAnswer = rootView.findViewById(id);
      if (tvSubmitAnswer == null) {
        break missingId;
      }

      // Only reached once all four views are non-null.
      return new MinePopupwindowAnswerErrorBinding((RelativeLayout) rootView, btnNext, llContent,
          tvRealAnswer, tvSubmitAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
