/*
 * Binds the mine_activity_answer_report layout: a circular progress bar, a recycler list, three
 * text views and the shared header include. inflate builds the tree and hands the root to bind.
 * bind looks up each child by id and constructs the instance only when all are present, otherwise
 * it throws, naming the first missing id.
 */
package com.dradetia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dradetia.commom.databinding.CommonIncludeHeadBinding;
import com.dradetia.mine.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Instances exist only through bind, because the constructor is private.
 */
public final class MineActivityAnswerReportBinding implements ViewBinding {
  /**
   * The cast layout root, returned by getRoot. Unlike the answer screens, there is no second
   * public root field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the third-party CircularProgressBar, so the view with this id must be that class or a
   * subclass for the assignment to succeed.
   */
  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final CommonIncludeHeadBinding llIncludeHead;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvAllAnalysis;

  @NonNull
  public final TextView tvAnswerTime;

  @NonNull
  public final TextView tvErrorAnalysis;

  private MineActivityAnswerReportBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressBar circularProgressBar,
      @NonNull CommonIncludeHeadBinding llIncludeHead, @NonNull RecyclerView rvMain,
      @NonNull TextView tvAllAnalysis, @NonNull TextView tvAnswerTime,
      @NonNull TextView tvErrorAnalysis) {
    this.rootView = rootView;
    this.circularProgressBar = circularProgressBar;
    this.llIncludeHead = llIncludeHead;
    this.rvMain = rvMain;
    this.tvAllAnalysis = tvAllAnalysis;
    this.tvAnswerTime = tvAnswerTime;
    this.tvErrorAnalysis = tvErrorAnalysis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityAnswerReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityAnswerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_activity_answer_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityAnswerReportBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.circularProgressBar;
      CircularProgressBar circularProgressBar = rootView.findViewById(id);
      if (circularProgressBar == null) {
        break missingId;
      }

      // Finds the root of the included header and wraps it with CommonIncludeHeadBinding.bind
      // before the remaining lookups run.
      id = R.id.llIncludeHead;
      View llIncludeHead = rootView.findViewById(id);
      if (llIncludeHead == null) {
        break missingId;
      }
      CommonIncludeHeadBinding binding_llIncludeHead = CommonIncludeHeadBinding.bind(llIncludeHead);

      // Field names drop the underscores of their ids, so rvMain is filled from R.id.rv_main.
      id = R.id.rv_main;
      RecyclerView rvMain = rootView.findViewById(id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tv_all_analysis;
      TextView tvAllAnalysis = rootView.findViewById(id);
      if (tvAllAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_answer_time;
      TextView tvAnswerTime = rootView.findViewById(id);
      if (tvAnswerTime == null) {
        break missingId;
      }

      id = R.id.tv_error_analysis;
      TextView tvErrorAnalysis = rootView.findViewById(id);
      if (tvErrorAnalysis == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all lookups pass, so a wrong root type fails with
      // ClassCastException rather than a missing-view error.
      return new MineActivityAnswerReportBinding((LinearLayout) rootView, circularProgressBar,
          binding_llIncludeHead, rvMain, tvAllAnalysis, tvAnswerTime, tvErrorAnalysis);
    }
    // id holds the id of the failed lookup; its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
