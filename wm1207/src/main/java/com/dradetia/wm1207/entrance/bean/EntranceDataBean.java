/*
 * Holds the list of EntranceItemBean rows returned by an entrance request, with a getter and
 * setter.
 */
package com.dradetia.wm1207.entrance.bean;

import java.util.ArrayList;

public class EntranceDataBean {
    private ArrayList<EntranceItemBean> list;

    public ArrayList<EntranceItemBean> getList() {
        return list;
    }

    public void setList(ArrayList<EntranceItemBean> list) {
        this.list = list;
    }
}
