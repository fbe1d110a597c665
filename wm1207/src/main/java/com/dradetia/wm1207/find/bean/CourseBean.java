package com.dradetia.wm1207.find.bean;

import com.dradetia.wm1207.homepage.bean.CourseListBean;
import com.dradetia.wm1207.http.ResponseBean;

import java.util.ArrayList;

/**
 * Whole reply {code, msg, data} of a find request; data as in the homepage reply.
 */
public class CourseBean extends ResponseBean<CourseBean.DataBean> {

    public static class DataBean {
        private ArrayList<CourseListBean> list;

        public ArrayList<CourseListBean> getList() {
            return list;
        }

        public void setList(ArrayList<CourseListBean> list) {
            this.list = list;
        }
    }
}
