/*
 * Wraps a list of LiveListItemBean entries; getList returns the stored list itself, so changes to
 * it show through.
 */
package com.dradetia.wm1207.live.bean;

import java.util.ArrayList;

public class LiveListBean {

    private ArrayList<LiveListItemBean> list;

    public ArrayList<LiveListItemBean> getList() {
        return list;
    }

    public void setList(ArrayList<LiveListItemBean> list) {
        this.list = list;
    }
}
