/*
 * View binding for the watch screen layout: a LinearLayout root holding a GSY video player, three
 * download status icons, a ring progress bar, a RecyclerView, two text views and the shared header
 * include. inflate builds the layout detached and attaches it only on request. bind then resolves
 * all nine views by id, in the same order as the fields. The first view that cannot be found stops
 * the lookup and is named in the thrown exception, so a partly filled binding is never returned.
 */
package com.dradetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dradetia.commom.databinding.CommonIncludeHeadBinding;
import com.dradetia.course.R;
import com.ns.yc.ycprogresslib.RingProgressBar;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class CourseActivityWatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A StandardGSYVideoPlayer from the GSY video player library, and the first view bind looks up.
   */
  @NonNull
  public final StandardGSYVideoPlayer detailPlayer;

  /**
   * Three separate ImageViews stand for the download states. This binding only exposes them and
   * never changes their visibility itself.
   */
  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivDownloadError;

  @NonNull
  public final ImageView ivDownloadSuccess;

  @NonNull
  public final CommonIncludeHeadBinding llIncludeHead;

  @NonNull
  public final RingProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvRecommend;

  private CourseActivityWatchBinding(@NonNull LinearLayout rootView,
      @NonNull StandardGSYVideoPlayer detailPlayer, @NonNull ImageView ivDownload,
      @NonNull ImageView ivDownloadError, @NonNull ImageView ivDownloadSuccess,
      @NonNull CommonIncludeHeadBinding llIncludeHead, @NonNull RingProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.detailPlayer = detailPlayer;
    this.ivDownload = ivDownload;
    this.ivDownloadError = ivDownloadError;
    this.ivDownloadSuccess = ivDownloadSuccess;
    this.llIncludeHead = llIncludeHead;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvCourseTitle = tvCourseTitle;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseActivityWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless, unattached inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseActivityWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is kept separate from parent so bind gets the layout root. attachToParent
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.course_activity_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseActivityWatchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing, the earliest in this
      // sequence is reported.
      id = R.id.detailPlayer;
      StandardGSYVideoPlayer detailPlayer = rootView.findViewById(id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = rootView.findViewById(id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivDownloadError;
      ImageView ivDownloadError = rootView.findViewById(id);
      if (ivDownloadError == null) {
        break missingId;
      }

      id = R.id.ivDownloadSuccess;
      ImageView ivDownloadSuccess = rootView.findViewById(id);
      if (ivDownloadSuccess == null) {
        break missingId;
      }

      id = R.id.llIncludeHead;
      View llIncludeHead = rootView.findViewById(id);
      if (llIncludeHead == null) {
        break missingId;
      }
      // The header include is bound midway through the sequence. If it is missing, the views after
      // it are not checked.
      CommonIncludeHeadBinding binding_llIncludeHead = CommonIncludeHeadBinding.bind(llIncludeHead);

      // RingProgressBar comes from the ycprogresslib library. The assignment casts whatever view
      // carries this id, so a different view type there raises a ClassCastException.
      id = R.id.progressBar;
      RingProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCourseTitle;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root cast assumes the layout root is a
      // LinearLayout.
      return new CourseActivityWatchBinding((LinearLayout) rootView, detailPlayer, ivDownload,
          ivDownloadError, ivDownloadSuccess, binding_llIncludeHead, progressBar, recyclerView,
          tvCourseTitle, tvRecommend);
    }
    // The last id assigned before the break is the missing one, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
