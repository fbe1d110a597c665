// Stand-in for GSYVideoPlayer (com.shuyu:GSYVideoPlayer), which the registry does not serve and whose
// ijkplayer core is native: the fluent player options that GSYBaseActivityDetail applies to its player.
package com.shuyu.gsyvideoplayer.builder;

import android.view.View;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoOptionBuilder {
  private String url;
  private View thumbImageView;
  private String videoTitle;
  private boolean fullHideStatusBar;
  private boolean fullHideActionBar;
  private boolean cacheWithPlay;
  private boolean isTouchWiget = true;
  private boolean rotateViewAuto = true;
  private boolean lockLand;
  private boolean showFullAnimation = true;
  private boolean needLockFull;
  private float seekRatio = 1;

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
    this.fullHideStatusBar = fullHideStatusBar;
    return this;
  }

  public GSYVideoOptionBuilder setFullHideActionBar(boolean fullHideActionBar) {
    this.fullHideActionBar = fullHideActionBar;
    return this;
  }

  public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
    this.cacheWithPlay = cacheWithPlay;
    return this;
  }

  public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) {
    this.isTouchWiget = isTouchWiget;
    return this;
  }

  public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
    this.rotateViewAuto = rotateViewAuto;
    return this;
  }

  public GSYVideoOptionBuilder setLockLand(boolean lockLand) {
    this.lockLand = lockLand;
    return this;
  }

  public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
    this.showFullAnimation = showFullAnimation;
    return this;
  }

  public GSYVideoOptionBuilder setNeedLockFull(boolean needLockFull) {
    this.needLockFull = needLockFull;
    return this;
  }

  public GSYVideoOptionBuilder setSeekRatio(float seekRatio) {
    this.seekRatio = seekRatio;
    return this;
  }

  /** Puts the source, title and cover on the player (the stand-in plays no frames, so the rest is kept only). */
  public void build(GSYBaseVideoPlayer player) {
    player.setThumbImageView(thumbImageView);
    player.setUp(url, videoTitle);
  }
}
