// Stand-in for GSYVideoPlayer (com.shuyu:GSYVideoPlayer), which the registry does not serve and whose
// ijkplayer core is native: the base of a screen with a detail player that can go full screen.
package com.shuyu.gsyvideoplayer;

import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public abstract class GSYBaseActivityDetail<T extends GSYBaseVideoPlayer> extends AppCompatActivity
    implements GSYBaseVideoPlayer.FullscreenCallBack {
  private boolean pausedByScreen;

  public abstract T getGSYVideoPlayer();

  public abstract GSYVideoOptionBuilder getGSYVideoOptionBuilder();

  /** Called when the user asks for full screen, before the player goes there. */
  public abstract void clickForFullScreen();

  /** Whether full screen should follow the device's rotation (the stand-in never rotates). */
  public abstract boolean getDetailOrientationRotateAuto();

  /** Applies the screen's options to its player and lets the player report full screen here. */
  public void initVideoBuilderMode() {
    T player = getGSYVideoPlayer();
    getGSYVideoOptionBuilder().build(player);
    player.setFullscreenCallBack(this);
    player.getFullscreenButton().setOnClickListener(v -> {
      clickForFullScreen();
      player.startWindowFullscreen();
    });
  }

  @Override
  public void onEnterFullscreen(String url, Object... objects) {
  }

  @Override
  public void onQuitFullscreen(String url, Object... objects) {
  }

  @Override
  public void onBackPressed() {
    if (getGSYVideoPlayer().backFromFull()) {
      return;
    }
    super.onBackPressed();
  }

  @Override
  protected void onPause() {
    super.onPause();
    T player = getGSYVideoPlayer();
    pausedByScreen = player.isInPlayingState();
    player.pause();
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (pausedByScreen) {
      pausedByScreen = false;
      getGSYVideoPlayer().play();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    getGSYVideoPlayer().release();
  }
}
