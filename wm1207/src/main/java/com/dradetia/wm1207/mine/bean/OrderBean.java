/*
 * The outer class fixes ResponseBean's data type to OrderDataBean, which wraps a list of
 * OrderItemBean. Each item carries display strings, a status code kept as a string and a
 * ButtonBean made of a name and a url.
 */
package com.dradetia.wm1207.mine.bean;

import com.dradetia.wm1207.http.ResponseBean;

import java.util.ArrayList;

/**
 * Reply of an entrance order list: data.list of orders, each with an optional button.
 */
public class OrderBean extends ResponseBean<OrderBean.OrderDataBean> {

    /**
     * list has no initializer, so it stays null unless set, and the getter returns the stored list
     * itself.
     */
    public static class OrderDataBean {
        private ArrayList<OrderItemBean> list;

        public ArrayList<OrderItemBean> getList() {
            return list;
        }

        public void setList(ArrayList<OrderItemBean> list) {
            this.list = list;
        }
    }

    public static class OrderItemBean {
        private String createtime;
        private String cover;
        private String title;
        private String desc;
        /**
         * status_code is a String, so any check against it has to compare string values, not ints.
         */
        private String status_code;
        /**
         * button has no default value and is null unless set, so callers must check it before
         * reading its name or url.
         */
        private ButtonBean button;

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getStatus_code() {
            return status_code;
        }

        public void setStatus_code(String status_code) {
            this.status_code = status_code;
        }

        public ButtonBean getButton() {
            return button;
        }

        public void setButton(ButtonBean button) {
            this.button = button;
        }
    }

    /**
     * Pairs a label with a url. Both are plain strings with no checks applied.
     */
    public static class ButtonBean {
        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
