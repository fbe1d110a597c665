/*
 * Holds the home summary as two integer counts and a list of banner entries, each an id and an
 * is_show value, with plain getters and setters only.
 */
package com.dradetia.wm1207.practice.bean;

import java.util.ArrayList;

/**
 * Question-bank home: totals and which practice cards (banner ids 1–4) are shown.
 */
public class PracticeIndexBean {
    /**
     * Both counts are ints and default to 0 when never set.
     */
    private int question_total_count;
    private int question_err_count;
    /**
     * Null until setBanner is called; getBanner returns that same list.
     */
    private ArrayList<PracticeBannerBean> banner;

    public int getQuestion_total_count() {
        return question_total_count;
    }

    public void setQuestion_total_count(int question_total_count) {
        this.question_total_count = question_total_count;
    }

    public int getQuestion_err_count() {
        return question_err_count;
    }

    public void setQuestion_err_count(int question_err_count) {
        this.question_err_count = question_err_count;
    }

    public ArrayList<PracticeBannerBean> getBanner() {
        return banner;
    }

    public void setBanner(ArrayList<PracticeBannerBean> banner) {
        this.banner = banner;
    }

    public static class PracticeBannerBean {
        private int id;
        /**
         * Kept as a raw int rather than a boolean, so any value passes through unchanged.
         */
        private int is_show;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIs_show() {
            return is_show;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }
    }
}
