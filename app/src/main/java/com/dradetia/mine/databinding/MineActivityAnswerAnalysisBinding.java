/*
 * Wraps the inflated mine_activity_answer_analysis layout in an object that holds a typed
 * reference to each of its views, so callers read fields instead of repeating lookups. inflate
 * builds the view tree from the layout resource and hands its root to bind. bind finds each
 * required child by id, wraps the included header in its own binding, and only then calls the
 * private constructor. If any child is absent, bind throws instead of returning a partial object,
 * so every view field of a built instance has passed a null check.
 */
package com.dradetia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradetia.commom.databinding.CommonIncludeHeadBinding;
import com.dradetia.mine.R;

/**
 * Instances come only from bind, because the constructor is private, and every field is final and
 * set once.
 */
public final class MineActivityAnswerAnalysisBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind fills it with the same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CheckBox checkBoxA;

  @NonNull
  public final CheckBox checkBoxB;

  @NonNull
  public final CheckBox checkBoxC;

  @NonNull
  public final CheckBox checkBoxD;

  @NonNull
  public final LinearLayout checkboxGroup;

  @NonNull
  public final CommonIncludeHeadBinding llIncludeHead;

  @NonNull
  public final RadioButton radioBtnA;

  @NonNull
  public final RadioButton radioBtnB;

  @NonNull
  public final RadioButton radioBtnC;

  @NonNull
  public final RadioButton radioBtnD;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Same LinearLayout as rootView_, because bind casts the root once and passes that one object
   * for both, so the two fields are interchangeable.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the view whose id is R.id.tv_.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvErrorCount;

  @NonNull
  public final TextView tvMeAnswer;

  @NonNull
  public final TextView tvMeRightAnswer;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvRightCount;

  @NonNull
  public final TextView tvRightPercent;

  @NonNull
  public final TextView tvType;

  /**
   * Only stores the references. All checking happens in bind before this is called.
   */
  private MineActivityAnswerAnalysisBinding(@NonNull LinearLayout rootView_,
      @NonNull RelativeLayout bottomLayout, @NonNull Button btnConfirm,
      @NonNull CheckBox checkBoxA, @NonNull CheckBox checkBoxB, @NonNull CheckBox checkBoxC,
      @NonNull CheckBox checkBoxD, @NonNull LinearLayout checkboxGroup,
      @NonNull CommonIncludeHeadBinding llIncludeHead, @NonNull RadioButton radioBtnA,
      @NonNull RadioButton radioBtnB, @NonNull RadioButton radioBtnC,
      @NonNull RadioButton radioBtnD, @NonNull RadioGroup radioGroup,
      @NonNull LinearLayout rootView, @NonNull TextView tv, @NonNull TextView tvCount,
      @NonNull TextView tvErrorCount, @NonNull TextView tvMeAnswer,
      @NonNull TextView tvMeRightAnswer, @NonNull TextView tvQuestion,
      @NonNull TextView tvRightCount, @NonNull TextView tvRightPercent, @NonNull TextView tvType) {
    this.rootView_ = rootView_;
    this.bottomLayout = bottomLayout;
    this.btnConfirm = btnConfirm;
    this.checkBoxA = checkBoxA;
    this.checkBoxB = checkBoxB;
    this.checkBoxC = checkBoxC;
    this.checkBoxD = checkBoxD;
    this.checkboxGroup = checkboxGroup;
    this.llIncludeHead = llIncludeHead;
    this.radioBtnA = radioBtnA;
    this.radioBtnB = radioBtnB;
    this.radioBtnC = radioBtnC;
    this.radioBtnD = radioBtnD;
    this.radioGroup = radioGroup;
    this.rootView = rootView;
    this.tv = tv;
    this.tvCount = tvCount;
    this.tvErrorCount = tvErrorCount;
    this.tvMeAnswer = tvMeAnswer;
    this.tvMeRightAnswer = tvMeRightAnswer;
    this.tvQuestion = tvQuestion;
    this.tvRightCount = tvRightCount;
    this.tvRightPercent = tvRightPercent;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static MineActivityAnswerAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityAnswerAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent only supplies layout params for
    // the root; attaching is done by the addView call below. A true flag with a null parent fails
    // at parent.addView.
    View root = inflater.inflate(R.layout.mine_activity_answer_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first missing view. For example, if both
   * btnConfirm and tvType are absent, only btnConfirm is reported.
   */
  @NonNull
  public static MineActivityAnswerAnalysisBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.checkBoxA;
      CheckBox checkBoxA = rootView.findViewById(id);
      if (checkBoxA == null) {
        break missingId;
      }

      id = R.id.checkBoxB;
      CheckBox checkBoxB = rootView.findViewById(id);
      if (checkBoxB == null) {
        break missingId;
      }

      id = R.id.checkBoxC;
      CheckBox checkBoxC = rootView.findViewById(id);
      if (checkBoxC == null) {
        break missingId;
      }

      id = R.id.checkBoxD;
      CheckBox checkBoxD = rootView.findViewById(id);
      if (checkBoxD == null) {
        break missingId;
      }

      id = R.id.checkboxGroup;
      LinearLayout checkboxGroup = rootView.findViewById(id);
      if (checkboxGroup == null) {
        break missingId;
      }

      // The include's id names the root of the included layout. That view goes to
      // CommonIncludeHeadBinding.bind, so the header's children are resolved within it rather than
      // within the whole tree.
      id = R.id.llIncludeHead;
      View llIncludeHead = rootView.findViewById(id);
      if (llIncludeHead == null) {
        break missingId;
      }
      CommonIncludeHeadBinding binding_llIncludeHead = CommonIncludeHeadBinding.bind(llIncludeHead);

      id = R.id.radioBtnA;
      RadioButton radioBtnA = rootView.findViewById(id);
      if (radioBtnA == null) {
        break missingId;
      }

      id = R.id.radioBtnB;
      RadioButton radioBtnB = rootView.findViewById(id);
      if (radioBtnB == null) {
        break missingId;
      }

      id = R.id.radioBtnC;
      RadioButton radioBtnC = rootView.findViewById(id);
      if (radioBtnC == null) {
        break missingId;
      }

      id = R.id.radioBtnD;
      RadioButton radioBtnD = rootView.findViewById(id);
      if (radioBtnD == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      // The cast runs here, between the radioGroup and tv lookups. A root that is not a
      // LinearLayout therefore fails with ClassCastException before the remaining text views are
      // checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvErrorCount;
      TextView tvErrorCount = rootView.findViewById(id);
      if (tvErrorCount == null) {
        break missingId;
      }

      id = R.id.tv_me_answer;
      TextView tvMeAnswer = rootView.findViewById(id);
      if (tvMeAnswer == null) {
        break missingId;
      }

      id = R.id.tv_me_right_answer;
      TextView tvMeRightAnswer = rootView.findViewById(id);
      if (tvMeRightAnswer == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvRightCount;
      TextView tvRightCount = rootView.findViewById(id);
      if (tvRightCount == null) {
        break missingId;
      }

      id = R.id.tv_right_percent;
      TextView tvRightPercent = rootView.findViewById(id);
      if (tvRightPercent == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded.
      return new MineActivityAnswerAnalysisBinding((LinearLayout) rootView, bottomLayout, btnConfirm,
          checkBoxA, checkBoxB, checkBoxC, checkBoxD, checkboxGroup, binding_llIncludeHead,
          radioBtnA, radioBtnB, radioBtnC, radioBtnD, radioGroup, rootView_, tv, tvCount,
          tvErrorCount, tvMeAnswer, tvMeRightAnswer, tvQuestion, tvRightCount, tvRightPercent,
          tvType);
    }
    // id still holds the id of the failed lookup. getResourceName turns it into the full resource
    // name, so a missing tvQuestion gives a message ending in id/tvQuestion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
