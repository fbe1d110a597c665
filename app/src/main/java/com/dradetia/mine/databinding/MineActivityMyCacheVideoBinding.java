/*
 * Binds the mine_activity_my_cache_video layout, exposing a StandardGSYVideoPlayer and the shared
 * header. inflate creates the tree without attaching it, optionally adds it to the parent, then
 * calls bind. bind looks up both children by ID and either returns a fully populated object or
 * throws, naming the first view it could not find.
 */
package com.dradetia.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dradetia.commom.databinding.CommonIncludeHeadBinding;
import com.dradetia.mine.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class MineActivityMyCacheVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonIncludeHeadBinding llIncludeHead;

  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  private MineActivityMyCacheVideoBinding(@NonNull LinearLayout rootView,
      @NonNull CommonIncludeHeadBinding llIncludeHead,
      @NonNull StandardGSYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.llIncludeHead = llIncludeHead;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityMyCacheVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityMyCacheVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is set, the root is added afterwards
    // with addView, so the same bind call covers both cases.
    View root = inflater.inflate(R.layout.mine_activity_my_cache_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityMyCacheVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.llIncludeHead;
      View llIncludeHead = rootView.findViewById(id);
      if (llIncludeHead == null) {
        break missingId;
      }
      CommonIncludeHeadBinding binding_llIncludeHead = CommonIncludeHeadBinding.bind(llIncludeHead);

      // The lookup uses the layout ID video_player, while the field is named videoPlayer; the two
      // names differ.
      id = R.id.video_player;
      StandardGSYVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reaching this line means both lookups succeeded; a root that is not a LinearLayout makes
      // the cast fail with ClassCastException.
      return new MineActivityMyCacheVideoBinding((LinearLayout) rootView, binding_llIncludeHead,
          videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
