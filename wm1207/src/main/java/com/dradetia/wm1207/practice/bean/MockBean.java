/*
 * Wraps a list of MockItemBean entries; the list stays null until setList.
 */
package com.dradetia.wm1207.practice.bean;

import java.util.ArrayList;

public class MockBean {

    private ArrayList<MockItemBean> list;

    public ArrayList<MockItemBean> getList() {
        return list;
    }

    public void setList(ArrayList<MockItemBean> list) {
        this.list = list;
    }
}
