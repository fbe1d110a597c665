/*
 * Countdown for a verification-code button. While it ticks, the TextView is unclickable and shows
 * the remaining seconds; on finish it gets its prompt text back and is clickable again.
 */
package com.dradetia.wm1207.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Describe:获取验证码倒计时
 */
public class TimeCountUtils extends CountDownTimer {

    public static int COUNT_DOWN_INTERVAL = 1000;
    public static int MILLIS_IN_FUTURE = 1000 * 60;
    private TextView mGetCode;

    public TimeCountUtils(long millisInFuture, long countDownInterval, TextView mGetCode) {
        super(millisInFuture, countDownInterval);
        this.mGetCode = mGetCode;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mGetCode.setClickable(false);
        // Integer division floors the value, so 59500 ms left shows as 59.
        mGetCode.setText(millisUntilFinished / 1000 + "s后重新获取");
    }

    @Override
    public void onFinish() {
        mGetCode.setText("获取验证码");
        mGetCode.setClickable(true);
    }
}
