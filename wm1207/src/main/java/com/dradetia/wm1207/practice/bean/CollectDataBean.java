package com.dradetia.wm1207.practice.bean;

import java.util.List;

/**
 * Number of collected (or wrong) questions per question type.
 */
public class CollectDataBean {
    private List<CollectItemBean> list;

    public List<CollectItemBean> getList() {
        return list;
    }

    public void setList(List<CollectItemBean> list) {
        this.list = list;
    }

    public static class CollectItemBean {
        private String name;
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
