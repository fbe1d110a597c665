/*
 * Holds one page of third-level handout files returned by the handout list requests, with the
 * paging fields kept as strings. HandoutSecondProvider reads only getList(); no method here
 * interprets the paging fields.
 */
package com.dradetia.wm1207.handout.bean;

import java.util.List;

public class HandoutDataBean {

    /**
     * Paging values are strings, so a caller that does arithmetic on them must parse them first
     * and handle a null or non-numeric value.
     */
    private String total_page_count;
    private String total_item_count;
    private String start_item_index;
    private String end_item_index;
    private String page_size;
    private String current_page_index;
    /**
     * May be null when the reply has no list, which HandoutSecondProvider checks before caching it
     * on a chapter node.
     */
    private List<HandoutChapterThreeBean> list;

    public String getTotal_page_count() {
        return total_page_count;
    }

    public void setTotal_page_count(String total_page_count) {
        this.total_page_count = total_page_count;
    }

    public String getTotal_item_count() {
        return total_item_count;
    }

    public void setTotal_item_count(String total_item_count) {
        this.total_item_count = total_item_count;
    }

    public String getStart_item_index() {
        return start_item_index;
    }

    public void setStart_item_index(String start_item_index) {
        this.start_item_index = start_item_index;
    }

    public String getEnd_item_index() {
        return end_item_index;
    }

    public void setEnd_item_index(String end_item_index) {
        this.end_item_index = end_item_index;
    }

    public String getPage_size() {
        return page_size;
    }

    public void setPage_size(String page_size) {
        this.page_size = page_size;
    }

    public String getCurrent_page_index() {
        return current_page_index;
    }

    public void setCurrent_page_index(String current_page_index) {
        this.current_page_index = current_page_index;
    }

    public List<HandoutChapterThreeBean> getList() {
        return list;
    }

    public void setList(List<HandoutChapterThreeBean> list) {
        this.list = list;
    }
}
