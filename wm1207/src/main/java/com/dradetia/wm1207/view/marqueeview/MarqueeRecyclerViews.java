/*
 * Scrolls the list 2 px every 16 ms through a Runnable it posts on itself, and jumps back to
 * position 0 when the right end is reached. The running flag, set once by startAnimation, gates
 * every post. onAttachedToWindow and onLayout restart the chain, and onDetachedFromWindow removes
 * it. setData must supply an adapter and a horizontal layout manager before there is anything to
 * scroll.
 */
package com.dradetia.wm1207.view.marqueeview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradetia.wm1207.homepage.bean.NoticeItemBean;
import com.dradetia.wm1207.view.marqueeview.adapter.MarqueeAdapter;
import com.dradetia.wm1207.view.marqueeview.interfaces.CallBackItem;

import java.util.ArrayList;

/**
 * Notice bar: a one-line horizontal list that scrolls by itself (startAnimation) and starts over
 * from the first notice at the end; it rests while every notice fits. A tap on a notice goes to the
 * CallBackItem.
 */
public class MarqueeRecyclerViews extends RecyclerView {

    /**
     * 2 px per 16 ms is about 125 px per second.
     */
    private static final int STEP_PX = 2;
    private static final long STEP_DELAY_MS = 16;

    private MarqueeAdapter marqueeAdapter;
    private boolean running = false;

    private final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            // Scrolling right takes priority. Content that can only scroll left means the end has
            // been reached.
            if (canScrollHorizontally(1)) {
                scrollBy(STEP_PX, 0);
            } else if (canScrollHorizontally(-1)) {
                scrollToPosition(0);
            } else {
                // Every notice fits: nothing to scroll until the next layout (onLayout).
                return;
            }
            // Re-posting itself is what keeps the loop going; each return above ends the chain.
            postDelayed(this, STEP_DELAY_MS);
        }
    };

    public MarqueeRecyclerViews(@NonNull Context context) {
        super(context);
    }

    public MarqueeRecyclerViews(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeRecyclerViews(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MarqueeAdapter getMarqueeAdapter() {
        return marqueeAdapter;
    }

    public void setData(ArrayList<NoticeItemBean> list, final CallBackItem callBackItem) {
        marqueeAdapter = new MarqueeAdapter(list);
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The listener passes both the position and the item at that position in the adapter's
        // current data.
        marqueeAdapter.setOnItemClickListener((adapter, view, position) ->
                callBackItem.callBackPosition(position, adapter.getData().get(position)));
        setAdapter(marqueeAdapter);
    }

    public void startAnimation() {
        // Guards against a second chain of posts, which would double the speed.
        if (running) {
            return;
        }
        running = true;
        postDelayed(scrollRunnable, STEP_DELAY_MS);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            // Removing first leaves a single pending callback, and it also revives a chain that
            // stopped while every notice fit.
            removeCallbacks(scrollRunnable);
            postDelayed(scrollRunnable, STEP_DELAY_MS);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (running) {
            removeCallbacks(scrollRunnable);
            postDelayed(scrollRunnable, STEP_DELAY_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // running stays true, so reattaching resumes the scroll.
        removeCallbacks(scrollRunnable);
        super.onDetachedFromWindow();
    }
}
