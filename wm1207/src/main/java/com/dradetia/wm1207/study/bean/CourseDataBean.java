/*
 * Carries a single list of CourseItemBean entries, which stays null until it is set.
 */
package com.dradetia.wm1207.study.bean;

import java.util.ArrayList;

public class CourseDataBean {

    private ArrayList<CourseItemBean> list;

    public ArrayList<CourseItemBean> getList() {
        return list;
    }

    public void setList(ArrayList<CourseItemBean> list) {
        this.list = list;
    }
}
