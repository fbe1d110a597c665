/*
 * Counts down a fixed duration, writes the remaining time as HH:mm:ss into a TextView on each
 * tick, and calls an optional listener when time runs out. Each tick also stores the remaining
 * milliseconds so that getTimeDifference can report the seconds elapsed.
 */
package com.dradetia.wm1207.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 测试时间倒计时
 */
public class ExamTimeCountUtils extends CountDownTimer {

    public static final int EXAM_TIME_SECOND = 1000;

    public static final int EXAM_TIME_MINUTE = 60 * EXAM_TIME_SECOND;

    public static final int EXAM_TIME_HOUR = 60 * EXAM_TIME_MINUTE;

    public static final int EXAM_TIME_DAY = 24 * EXAM_TIME_HOUR;

    private TextView exam_time;

    private I_ExamTimeCountUtils iExamTimeCountUtils;

    private long current = 0L;

    private long total_duration = 0l;

    /**
     *
     * @param millisInFuture    倒计时的总时间
     * @param countDownInterval 倒计时的ms数
     */
    public ExamTimeCountUtils(long millisInFuture, long countDownInterval, TextView exam_time, I_ExamTimeCountUtils iExamTimeCountUtils) {
        super(millisInFuture, countDownInterval);
        this.total_duration = millisInFuture;
        this.exam_time = exam_time;
        this.iExamTimeCountUtils = iExamTimeCountUtils;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        current = millisUntilFinished;
        // Whole days are dropped, so only hours below 24 are shown; 90,000,000 ms (25 h) displays
        // as 01:00:00.
        millisUntilFinished -= (millisUntilFinished / EXAM_TIME_DAY) * EXAM_TIME_DAY;
        long hour = millisUntilFinished / EXAM_TIME_HOUR;
        millisUntilFinished -= hour * EXAM_TIME_HOUR;
        long minute = millisUntilFinished / EXAM_TIME_MINUTE;
        millisUntilFinished -= minute * EXAM_TIME_MINUTE;
        // 3,725,000 ms splits into 1 h, 2 min and 5 s and displays as 01:02:05. Leftover
        // milliseconds are truncated.
        long second = millisUntilFinished / EXAM_TIME_SECOND;
        StringBuffer buffer = new StringBuffer();
        initTime(hour, buffer);
        buffer.append(":");
        initTime(minute, buffer);
        buffer.append(":");
        initTime(second, buffer);
        exam_time.setText(buffer);
    }

    private void initTime(long time, StringBuffer buffer){
        // Pads to two digits: 0 gives "00", 7 gives "07" and 15 stays "15".
        if (time == 0){
            buffer.append("00");
        }else if (time < 10){
            buffer.append("0" + time);
        }else {
            buffer.append(time);
        }
    }

    @Override
    public void onFinish() {
        if (iExamTimeCountUtils != null){
            iExamTimeCountUtils.onTimeFinish();
        }
    }

    /**
     * 获取当前剩余时间和开始进入时时间间隔 秒数总数
     * @param total_duration
     * @return
     */
    public int getTimeDifference(int total_duration){
        // Takes the total in seconds and returns the seconds elapsed as of the last tick. With 600
        // and 540,000 ms remaining it returns 60, and before any tick it returns the full total.
        // Totals must stay at or below 2,147,483 seconds because the product is computed in int.
        return (int)((total_duration * 1000 - current) / 1000);
    }

    public interface I_ExamTimeCountUtils {

        void onTimeFinish();
    }
}
