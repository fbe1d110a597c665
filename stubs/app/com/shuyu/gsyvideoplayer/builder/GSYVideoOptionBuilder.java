// Stand-in for GSYVideoPlayer (com.shuyu:GSYVideoPlayer), which the registry does not serve and whose
// ijkplayer core is native: the fluent player options that GSYBaseActivityDetail applies to its player.
package com.shuyu.gsyvideoplayer.builder;

import android.view.View;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoOptionBuilder {
  private String url;
  private View thumbImageView;
  private String videoTitle;

  public GSYVideoOptionBuilder setUrl(String url) {
    this.url = url;
    return this;
  }

  public GSYVideoOptionBuilder setThumbImageView(View thumbImageView) {
    this.thumbImageView = thumbImageView;
    return this;
  }

  public GSYVideoOptionBuilder setVideoTitle(String videoTitle) {
    this.videoTitle = videoTitle;
    return this;
  }

  public GSYVideoOptionBuilder setFullHideStatusBar(boolean fullHideStatusBar) {
    return this;
  }

  public GSYVideoOptionBuilder setFullHideActionBar(boolean fullHideActionBar) {
    return this;
  }

  public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
    return this;
  }

  public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) {
    return this;
  }

  public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
    return this;
  }

  public GSYVideoOptionBuilder setLockLand(boolean lockLand) {
    return this;
  }

  public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
    return this;
  }

  public GSYVideoOptionBuilder setNeedLockFull(boolean needLockFull) {
    return this;
  }

  public GSYVideoOptionBuilder setSeekRatio(float seekRatio) {
    return this;
  }

  /** Puts the source, title and cover on the player (the stand-in plays no frames, so the other options change nothing). */
  public void build(GSYBaseVideoPlayer player) {
    player.setThumbImageView(thumbImageView);
    player.setUp(url, videoTitle);
  }
}
