/*
 * Groups the LiveItemBean entries that share one date string; live stays null until set, and the
 * getter returns the stored list itself.
 */
package com.dradetia.wm1207.live.bean;

import java.util.ArrayList;

public class LiveListItemBean {

    private String date;
    private ArrayList<LiveItemBean> live;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public ArrayList<LiveItemBean> getLive() {
        return live;
    }

    public void setLive(ArrayList<LiveItemBean> live) {
        this.live = live;
    }
}
