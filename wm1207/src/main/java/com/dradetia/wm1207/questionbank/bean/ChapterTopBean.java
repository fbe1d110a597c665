/*
 * Reply model whose list holds id and name pairs, one ChapterTopItemBean each.
 */
package com.dradetia.wm1207.questionbank.bean;

import com.dradetia.wm1207.http.ResponseBean;

import java.util.ArrayList;

/**
 * Whole reply {code, msg, data} of a question-bank request: data.list.
 */
public class ChapterTopBean extends ResponseBean<ChapterTopBean.DataBean> {

    public static class DataBean {
        private ArrayList<ChapterTopItemBean> list;

        public ArrayList<ChapterTopItemBean> getList() {
            return list;
        }

        public void setList(ArrayList<ChapterTopItemBean> list) {
            this.list = list;
        }
    }

    /**
     * A plain id and name pair; an id that is never set stays 0, the Java default for int.
     */
    public static class ChapterTopItemBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
