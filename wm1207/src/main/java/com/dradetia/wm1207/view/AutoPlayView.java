/*
 * Shows a yes/no prompt for auto play with a three-second countdown label. Tapping yes or no
 * records the choice in is_auto_play and forwards it to the I_AutoPlayView listener. When the
 * countdown ends and yes has not been chosen, it resets index to 0 and reports false, as if no had
 * been tapped. The timer is created here but never started here; callers reach it through
 * getCountDown. onDestroyAutoPlayView cancels it and drops the reference, after which getCountDown
 * returns null.
 */
package com.dradetia.wm1207.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradetia.wm1207.R;

public class AutoPlayView extends LinearLayout implements View.OnClickListener {

    private CountDown countDown;
    private TextView auto_play_count_down;
    private I_AutoPlayView iAutoPlayView;

    /**
     * Both fields are public and also have accessors; CountDown.onFinish writes both of them.
     */
    public int index = 0;
    public boolean is_auto_play = false;

    public CountDown getCountDown() {
        return countDown;
    }

    public void setiAutoPlayView(I_AutoPlayView iAutoPlayView) {
        this.iAutoPlayView = iAutoPlayView;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isIs_auto_play() {
        return is_auto_play;
    }

    public void setIs_auto_play(boolean is_auto_play) {
        this.is_auto_play = is_auto_play;
    }

    public interface I_AutoPlayView {
        void onAutoPlayViewClick(boolean is_auto_play);
    }

    public AutoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_auto_play, this, true);
        auto_play_count_down = findViewById(R.id.auto_play_count_down);
        TextView auto_play_right = findViewById(R.id.auto_play_right);
        TextView auto_play_no = findViewById(R.id.auto_play_no);

        auto_play_right.setOnClickListener(this);
        auto_play_no.setOnClickListener(this);

        // Total of 3000 ms, with onTick called about every 1000 ms once a caller starts the timer.
        countDown = new CountDown(3000, 1000);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.auto_play_right: {
                // With no listener set, a tap is ignored entirely and is_auto_play keeps its old
                // value.
                if (null != iAutoPlayView) {
                    is_auto_play = true;
                    iAutoPlayView.onAutoPlayViewClick(true);
                }
            }
            break;
            case R.id.auto_play_no: {
                if (null != iAutoPlayView) {
                    is_auto_play = false;
                    iAutoPlayView.onAutoPlayViewClick(false);
                }
            }
            break;
            default:
                break;
        }
    }

    public void onDestroyAutoPlayView() {
        if (null != countDown) {
            countDown.cancel();
            countDown = null;
        }
    }

    public class CountDown extends CountDownTimer {

        /**
         * @param millisInFuture    表示以毫秒为单位倒计时的总数
         *                          例如 millisInFuture=1000 表示1秒
         * @param countDownInterval 表示 间隔 多少毫秒 调用一次 onTick 方法
         *                          例如: countDownInterval =1000 ; 表示每1000毫秒调用一次onTick
         */
        public CountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction of a second, so 2990 ms remaining shows "(2) | "
            // and 1500 ms shows "(1) | ".
            auto_play_count_down.setText("(" + millisUntilFinished / 1000 + ") | ");
        }

        @Override
        public void onFinish() {
            // Puts the label back to its starting "(3) | " so the next run of the timer begins
            // from the full count.
            auto_play_count_down.setText("(" + 3 + ") | ");

            // If yes was tapped during the countdown, the finish changes nothing beyond the label.
            if (!is_auto_play) {
                index = 0;
                if (null != iAutoPlayView) {
                    is_auto_play = false;
                    iAutoPlayView.onAutoPlayViewClick(false);
                }
            }
        }
    }
}
