package com.dradetia.wm1207.find.bean;

import com.dradetia.wm1207.homepage.bean.SubjectBean;
import com.dradetia.wm1207.http.ResponseBean;

import java.util.ArrayList;

/**
 * Whole reply {code, msg, data} of a find request; data as in the homepage reply.
 */
public class FindTabBean extends ResponseBean<FindTabBean.DataBean> {

    public static class DataBean {
        private ArrayList<SubjectBean> list;

        public ArrayList<SubjectBean> getList() {
            return list;
        }

        public void setList(ArrayList<SubjectBean> list) {
            this.list = list;
        }
    }
}
