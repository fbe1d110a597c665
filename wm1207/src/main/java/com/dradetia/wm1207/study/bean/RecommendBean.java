/*
 * Carries the recommended courses as homepage CourseListBean entries, the type that
 * VideoPlayActivity plays as a trial. The list is null until set.
 */
package com.dradetia.wm1207.study.bean;

import com.dradetia.wm1207.homepage.bean.CourseListBean;

import java.util.ArrayList;

public class RecommendBean {

    private ArrayList<CourseListBean> course_list;

    public ArrayList<CourseListBean> getCourse_list() {
        return course_list;
    }

    public void setCourse_list(ArrayList<CourseListBean> course_list) {
        this.course_list = course_list;
    }
}
