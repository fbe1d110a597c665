/*
 * Wraps a single list of CourseListBean entries, stored and returned by reference without a null
 * check.
 */
package com.dradetia.wm1207.homepage.bean;

import java.util.ArrayList;

public class CourseBean {

    private ArrayList<CourseListBean> list;

    public ArrayList<CourseListBean> getList() {
        return list;
    }

    public void setList(ArrayList<CourseListBean> list) {
        this.list = list;
    }

}
