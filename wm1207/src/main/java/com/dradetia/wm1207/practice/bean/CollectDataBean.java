/*
 * Holds a list of count entries, each with a name, a count and an integer question type, and has
 * only plain getters and setters.
 */
package com.dradetia.wm1207.practice.bean;

import java.util.ArrayList;

/**
 * Number of collected (or wrong) questions per question type.
 */
public class CollectDataBean {
    /**
     * Stays null until setList is called; getList returns that same list.
     */
    private ArrayList<CollectItemBean> list;

    public ArrayList<CollectItemBean> getList() {
        return list;
    }

    public void setList(ArrayList<CollectItemBean> list) {
        this.list = list;
    }

    public static class CollectItemBean {
        private String name;
        /**
         * An int, so it reads 0 when never set.
         */
        private int num;
        private int qtype;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getQtype() {
            return qtype;
        }

        public void setQtype(int qtype) {
            this.qtype = qtype;
        }
    }
}
