// Stand-in for CoolRefreshView (com.shizhefei:CoolRefreshView), which the registry does not serve: a
// pull-to-refresh container around one content view (a RecyclerView in the layouts), used through
// MVCCoolHelper.
package com.shizhefei.view.coolrefreshview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Pulling the content down while it is at its top shows a header; releasing past the header's
 * height starts a refresh, which the listener (the helper) answers. The header stays until
 * setRefreshing(false).
 */
public class CoolRefreshView extends FrameLayout {
  /** Told when the user's pull starts a refresh. */
  public interface OnPullRefreshListener {
    void onRefresh();
  }

  private final TextView header;
  private final int headerHeight;
  private final int touchSlop;
  private OnPullRefreshListener listener;
  private boolean refreshing;
  private boolean dragging;
  private float downY;

  public CoolRefreshView(Context context, AttributeSet attrs) {
    super(context, attrs);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    headerHeight = (int) (48 * getResources().getDisplayMetrics().density + 0.5f);
    header = new TextView(context);
    header.setGravity(Gravity.CENTER);
    header.setTextColor(Color.DKGRAY);
    header.setTextSize(14);
    header.setVisibility(GONE);
    addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight, Gravity.TOP));
  }

  /** The content: the last child that is not the header. */
  public View getContentView() {
    for (int i = getChildCount() - 1; i >= 0; i--) {
      View child = getChildAt(i);
      if (child != header) {
        return child;
      }
    }
    return null;
  }

  public void setOnPullRefreshListener(OnPullRefreshListener listener) {
    this.listener = listener;
  }

  public void setRefreshing(boolean refreshing) {
    this.refreshing = refreshing;
    dragging = false;
    if (refreshing) {
      showHeader(headerHeight, "正在刷新...");
    } else {
      showHeader(0, null);
    }
  }

  private void showHeader(float offset, CharSequence text) {
    View content = getContentView();
    if (content != null) {
      content.setTranslationY(offset);
    }
    header.setText(text);
    header.setVisibility(offset > 0 ? VISIBLE : GONE);
  }

  private boolean contentAtTop() {
    View content = getContentView();
    return content == null || !content.canScrollVertically(-1);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downY = ev.getY();
        dragging = false;
        break;
      case MotionEvent.ACTION_MOVE:
        if (!refreshing && ev.getY() - downY > touchSlop && contentAtTop()) {
          dragging = true;
        }
        break;
      default:
        break;
    }
    return dragging;
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    if (refreshing) {
      return super.onTouchEvent(ev);
    }
    float offset = Math.max(0, ev.getY() - downY) / 2;
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        return true;
      case MotionEvent.ACTION_MOVE:
        dragging = true;
        showHeader(offset, offset >= headerHeight ? "释放立即刷新" : "下拉刷新");
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        boolean start = dragging && offset >= headerHeight && ev.getActionMasked() == MotionEvent.ACTION_UP;
        dragging = false;
        if (start) {
          setRefreshing(true);
          if (listener != null) {
            listener.onRefresh();
          }
        } else {
          showHeader(0, null);
        }
        return true;
      default:
        return super.onTouchEvent(ev);
    }
  }
}
