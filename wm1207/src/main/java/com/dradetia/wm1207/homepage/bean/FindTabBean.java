/*
 * Holds the subject groups read from the subject request's data; list stays null until set.
 */
package com.dradetia.wm1207.homepage.bean;

import java.util.ArrayList;

public class FindTabBean {

    private ArrayList<SubjectBean> list;

    public ArrayList<SubjectBean> getList() {
        return list;
    }

    public void setList(ArrayList<SubjectBean> list) {
        this.list = list;
    }
}
