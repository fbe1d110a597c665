/*
 * One page of an order list: paging values plus the orders on that page.
 */
package com.dradetia.wm1207.shop.bean;

import java.util.List;

public class MyOrderBean {

    /**
     * All four paging values are strings, so arithmetic or comparisons need parsing first, and
     * nothing here parses them.
     */
    private String total_page_count;
    private String total_item_count;
    private String page_size;
    private String current_page_index;
    /**
     * No initializer, so this is null until set.
     */
    private List<MyOrderItemBean> list;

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

    public List<MyOrderItemBean> getList() {
        return list;
    }

    public void setList(List<MyOrderItemBean> list) {
        this.list = list;
    }


}
