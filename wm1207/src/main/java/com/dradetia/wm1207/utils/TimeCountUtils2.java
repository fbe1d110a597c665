package com.dradetia.wm1207.utils;

import android.os.CountDownTimer;

public class TimeCountUtils2 extends CountDownTimer {
    private I_TimeCountUtils2 iTimeCountUtils2;
    /**
     * Last remaining time seen in onTick, read by getTimeDifference; 0 until the first tick.
     */
    private long current = 0;

    /**
     * 定义计算毫秒
     */
    public static final int EXAM_TIME_DAY = 24 * 60 * 60 * 1000;
    public static final int EXAM_TIME_HOUR = 60 * 60 * 1000;
    public static final int EXAM_TIME_MINUTE = 60 * 1000;
    public static final int EXAM_TIME_SECOND = 1000;

    /**
     * @param millisInFuture    倒计时总时间 毫秒为单位
     * @param countDownInterval 间隔 毫秒为单位
     */
    public TimeCountUtils2(long millisInFuture, long countDownInterval, I_TimeCountUtils2 iTimeCountUtils2) {
        super(millisInFuture, countDownInterval);
        this.iTimeCountUtils2 = iTimeCountUtils2;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Whole days are split off below and appended first, so 90061000 ms (1 day 1 h 1 min 1 s)
        // shows as 01天01时01分01秒.
        current = millisUntilFinished;
        //天 时 分 秒
        long day = millisUntilFinished / EXAM_TIME_DAY;
        millisUntilFinished = millisUntilFinished - day * EXAM_TIME_DAY;
        long hour = millisUntilFinished / EXAM_TIME_HOUR;
        millisUntilFinished = millisUntilFinished - hour * EXAM_TIME_HOUR;
        long minute = millisUntilFinished / EXAM_TIME_MINUTE;
        millisUntilFinished = millisUntilFinished - minute * EXAM_TIME_MINUTE;
        long second = millisUntilFinished / EXAM_TIME_SECOND;
        StringBuffer buffer = new StringBuffer();
        //天的显示
        initTime(day, buffer);
        if (day != 0) {
            buffer.append("天");
        }
        //时的显示
        initTime(hour, buffer);
        // Zero fields other than seconds are left out together with their unit, e.g. 65000 ms gives
        // 01分05秒; zero seconds show as 00 and 秒 is always appended.
        if (hour != 0) {
            buffer.append("时");
        }
        //分的显示
        initTime(minute, buffer);
        if (minute != 0) {
            buffer.append("分");
        }
        initTime(second, buffer);
        if (second == 0) {
            buffer.append("00");
        }
        buffer.append("秒");
        // With no listener the text is still built each tick and then dropped.
        if (iTimeCountUtils2 != null) {
            iTimeCountUtils2.onTimeTick(buffer);
        }
    }

    private void initTime(long timeText, StringBuffer buffer) {
        if (timeText != 0) {
            // Single digits are padded to two, e.g. 7 becomes 07.
            if (timeText < 10) {
                buffer.append("0");
                buffer.append(timeText);
            } else {
                buffer.append(timeText);
            }
        }
    }

    @Override
    public void onFinish() {
        if (iTimeCountUtils2 != null) {
            iTimeCountUtils2.onTimeFinish();
        }
    }

    /**
     * time is the total in seconds; the result is elapsed seconds, e.g. 3600 with current 3540000
     * gives 60. time * 1000 is int arithmetic, so time must stay below about 2147483.
     */
    public int getTimeDifference(int time) {
        return (int) ((time * EXAM_TIME_SECOND - current) / EXAM_TIME_SECOND);
    }

    public interface I_TimeCountUtils2 {

        void onTimeTick(StringBuffer buffer);

        void onTimeFinish();
    }

}
