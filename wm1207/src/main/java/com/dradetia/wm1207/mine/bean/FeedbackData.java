/*
 * Holds one page of feedback results: paging counters plus the list of FeedbackItemBean entries,
 * filled and read only through plain setters and getters. MineModel.getMyFeedback declares its
 * response body as ResponseBean<FeedbackData>, so a callback passed to it receives this type.
 */
package com.dradetia.wm1207.mine.bean;

import java.util.ArrayList;

public class FeedbackData {
    private int total_page_count;
    private int total_item_count;

    public int getTotal_page_count() {
        return total_page_count;
    }

    public void setTotal_page_count(int total_page_count) {
        this.total_page_count = total_page_count;
    }

    public int getTotal_item_count() {
        return total_item_count;
    }

    public void setTotal_item_count(int total_item_count) {
        this.total_item_count = total_item_count;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public int getCurrent_page_index() {
        return current_page_index;
    }

    public void setCurrent_page_index(int current_page_index) {
        this.current_page_index = current_page_index;
    }

    /**
     * Returns the stored list itself, and null until setList has been called.
     */
    public ArrayList<FeedbackItemBean> getList() {
        return list;
    }

    public void setList(ArrayList<FeedbackItemBean> list) {
        this.list = list;
    }

    /**
     * These fields are declared after the accessors, which Java allows because member order inside
     * a class has no effect.
     */
    private int page_size;
    private int current_page_index;
    private ArrayList<FeedbackItemBean> list;

}
