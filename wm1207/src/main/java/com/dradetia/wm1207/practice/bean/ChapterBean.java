/*
 * Holds the list of first-level chapter nodes, stored by reference as given, null included.
 */
package com.dradetia.wm1207.practice.bean;

import java.util.List;

public class ChapterBean {

    private List<ChapterFirstBean> list;

    public List<ChapterFirstBean> getList() {
        return list;
    }

    public void setList(List<ChapterFirstBean> list) {
        this.list = list;
    }
}
