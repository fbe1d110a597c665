// Stand-in for GSYVideoPlayer (com.shuyu:GSYVideoPlayer), which the registry does not serve and whose
// ijkplayer core is native: a plain player view. It decodes nothing: it shows the cover, a title bar
// and a bottom bar (time, seek bar, duration, full-screen button), and keeps a play clock that runs at
// the set speed while "playing", so the position the screens read moves as in playback.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

public abstract class GSYBaseVideoPlayer extends FrameLayout {
  /** Told when the player goes to and comes back from full screen (GSYBaseActivityDetail is). */
  public interface FullscreenCallBack {
    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
  }

  private final FrameLayout thumbContainer;
  private final TextView titleTextView;
  private final ImageView backButton;
  private final TextView startButton;
  private final TextView currentText;
  private final TextView fullscreenButton;
  private final Runnable ticker = new Runnable() {
    @Override
    public void run() {
      showTime();
      if (playing) {
        postDelayed(this, 1000);
      }
    }
  };

  protected String url;
  protected String title;
  private View thumbImageView;
  private float speed = 1;
  private boolean playing;
  private long playedMs;
  private long startedAt;
  private FullscreenCallBack fullscreenCallBack;
  private GSYBaseVideoPlayer fullPlayer;
  private GSYBaseVideoPlayer smallPlayer;

  public GSYBaseVideoPlayer(Context context) {
    this(context, null);
  }

  public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
    super(context, attrs);
    setBackgroundColor(Color.BLACK);
    int bar = dp(40);

    thumbContainer = new FrameLayout(context);
    addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

    LinearLayout top = new LinearLayout(context);
    top.setId(idOf("layout_top"));
    top.setGravity(Gravity.CENTER_VERTICAL);
    backButton = new ImageView(context);
    backButton.setId(idOf("back"));
    backButton.setImageDrawable(new ColorDrawable(Color.LTGRAY));
    backButton.setContentDescription("back");
    backButton.setPadding(dp(12), dp(12), dp(12), dp(12));
    backButton.setOnClickListener(v -> {
      if (smallPlayer != null) {
        smallPlayer.quitFullscreen();
      }
    });
    top.addView(backButton, new LinearLayout.LayoutParams(bar, bar));
    titleTextView = whiteText(context, 16);
    titleTextView.setId(idOf("title"));
    top.addView(titleTextView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, bar, Gravity.TOP));

    startButton = whiteText(context, 18);
    startButton.setId(idOf("start"));
    startButton.setGravity(Gravity.CENTER);
    startButton.setOnClickListener(v -> {
      if (playing) {
        pause();
      } else {
        play();
      }
    });
    addView(startButton, new LayoutParams(dp(64), dp(48), Gravity.CENTER));

    LinearLayout bottom = new LinearLayout(context);
    bottom.setId(idOf("layout_bottom"));
    bottom.setGravity(Gravity.CENTER_VERTICAL);
    currentText = whiteText(context, 12);
    currentText.setId(idOf("current"));
    bottom.addView(currentText, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    // The seek bar is never moved or listened to, and the total stays "--:--". In the library, the
    // bar follows playback, dragging it seeks, and the total shows the video's length.
    SeekBar progress = new SeekBar(context);
    progress.setId(idOf("progress"));
    bottom.addView(progress, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    TextView totalText = whiteText(context, 12);
    totalText.setId(idOf("total"));
    totalText.setText("--:--");
    bottom.addView(totalText, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    fullscreenButton = whiteText(context, 12);
    fullscreenButton.setId(idOf("fullscreen"));
    fullscreenButton.setPadding(dp(8), 0, dp(8), 0);
    fullscreenButton.setOnClickListener(v -> {
      if (smallPlayer != null) {
        smallPlayer.quitFullscreen();
      } else {
        startWindowFullscreen();
      }
    });
    bottom.addView(fullscreenButton, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, bar));
    addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, bar, Gravity.BOTTOM));
    showState();
  }

  private TextView whiteText(Context context, float size) {
    TextView text = new TextView(context);
    text.setTextColor(Color.WHITE);
    text.setTextSize(size);
    return text;
  }

  private int dp(int value) {
    return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
  }

  /** The app's id of that name, so the screens' findViewById(R.id.x) finds these bars. */
  private int idOf(String name) {
    int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
    return id != 0 ? id : View.generateViewId();
  }

  /** Sets the source and title; a new source starts from the beginning, stopped. */
  public void setUp(String url, String title) {
    if (this.url == null || !this.url.equals(url)) {
      pause();
      playedMs = 0;
    }
    this.url = url;
    this.title = title;
    titleTextView.setText(title);
    showState();
  }

  public void setThumbImageView(View view) {
    if (thumbImageView != null) {
      thumbContainer.removeView(thumbImageView);
    }
    thumbImageView = view;
    if (view != null) {
      if (view.getParent() instanceof ViewGroup) {
        ((ViewGroup) view.getParent()).removeView(view);
      }
      thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
  }

  public void setFullscreenCallBack(FullscreenCallBack callBack) {
    this.fullscreenCallBack = callBack;
  }

  public TextView getTitleTextView() {
    return titleTextView;
  }

  public ImageView getBackButton() {
    return backButton;
  }

  public View getFullscreenButton() {
    return fullscreenButton;
  }

  /** The speed applies from now on; soundTouch (pitch kept) changes nothing without sound. */
  public void setSpeedPlaying(float speed, boolean soundTouch) {
    playedMs = positionMs();
    startedAt = SystemClock.elapsedRealtime();
    this.speed = speed;
  }

  public int getCurrentPositionWhenPlaying() {
    return (int) positionMs();
  }

  public boolean isInPlayingState() {
    return playing;
  }

  private long positionMs() {
    if (!playing) {
      return playedMs;
    }
    return playedMs + (long) ((SystemClock.elapsedRealtime() - startedAt) * speed);
  }

  /** Starts the play clock; without a source there is nothing to play. */
  public void play() {
    if (url == null || url.isEmpty() || playing) {
      return;
    }
    startedAt = SystemClock.elapsedRealtime();
    playing = true;
    if (thumbImageView != null) {
      thumbImageView.setVisibility(GONE);
    }
    showState();
    post(ticker);
  }

  public void pause() {
    if (!playing) {
      return;
    }
    playedMs = positionMs();
    playing = false;
    removeCallbacks(ticker);
    showState();
  }

  public void release() {
    pause();
    if (fullPlayer != null) {
      quitFullscreen();
    }
  }

  private void showState() {
    startButton.setText(playing ? "暂停" : "播放");
    fullscreenButton.setText(smallPlayer != null ? "退出全屏" : "全屏");
    showTime();
  }

  private void showTime() {
    long seconds = positionMs() / 1000;
    currentText.setText(String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60));
  }

  private Activity activity() {
    Context context = getContext();
    while (context instanceof ContextWrapper && !(context instanceof Activity)) {
      context = ((ContextWrapper) context).getBaseContext();
    }
    return (Activity) context;
  }

  /** Shows a copy of this player over the whole window, carrying on from this one's position. */
  public GSYBaseVideoPlayer startWindowFullscreen() {
    // The library's startWindowFullscreen takes the context and whether to hide the action bar and
    // the status bar. This one takes no arguments and leaves both bars as they are.
    Activity activity = activity();
    GSYBaseVideoPlayer full;
    try {
      full = getClass().getConstructor(Context.class).newInstance(activity);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    boolean wasPlaying = playing;
    pause();
    full.smallPlayer = this;
    full.speed = speed;
    full.setUp(url, title);
    full.playedMs = playedMs;
    ViewGroup content = activity.findViewById(android.R.id.content);
    content.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    fullPlayer = full;
    full.showState();
    if (wasPlaying) {
      full.play();
    }
    if (fullscreenCallBack != null) {
      fullscreenCallBack.onEnterFullscreen(url, title, full);
    }
    return full;
  }

  /** Called on a full-screen player's small one: takes the position back and removes the copy. */
  private void quitFullscreen() {
    GSYBaseVideoPlayer full = fullPlayer;
    if (full == null) {
      return;
    }
    boolean wasPlaying = full.playing;
    full.pause();
    playedMs = full.playedMs;
    speed = full.speed;
    fullPlayer = null;
    full.smallPlayer = null;
    ((ViewGroup) full.getParent()).removeView(full);
    if (wasPlaying) {
      play();
    }
    if (fullscreenCallBack != null) {
      fullscreenCallBack.onQuitFullscreen(url, title, full);
    }
  }

  /** Leaves full screen if this player is in it; false when it is not. */
  public boolean backFromFull() {
    if (fullPlayer == null) {
      return false;
    }
    quitFullscreen();
    return true;
  }
}
