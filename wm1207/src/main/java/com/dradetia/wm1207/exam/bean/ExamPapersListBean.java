/*
 * Wraps one list of ExamPapersItemBean; getList returns that same list, or null before setList is
 * called.
 */
package com.dradetia.wm1207.exam.bean;

import java.util.ArrayList;

public class ExamPapersListBean {

    private ArrayList<ExamPapersItemBean> list;

    public ArrayList<ExamPapersItemBean> getList() {
        return list;
    }

    public void setList(ArrayList<ExamPapersItemBean> list) {
        this.list = list;
    }
}
