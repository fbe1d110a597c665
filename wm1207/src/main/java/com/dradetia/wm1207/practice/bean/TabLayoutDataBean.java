/*
 * A serializable-free holder for one list of tab items, exposed through a plain getter and setter.
 */
package com.dradetia.wm1207.practice.bean;

import java.util.ArrayList;

public class TabLayoutDataBean {
    private ArrayList<TabLayoutItemBean> list;

    public ArrayList<TabLayoutItemBean> getList() {
        return list;
    }

    public void setList(ArrayList<TabLayoutItemBean> list) {
        this.list = list;
    }
}
