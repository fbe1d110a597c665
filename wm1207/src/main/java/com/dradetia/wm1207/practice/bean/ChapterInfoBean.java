/*
 * One page of chapter questions together with its paging counters. The counters and the list are
 * set independently, and nothing here checks that the list size agrees with page_size or
 * total_item_count.
 */
package com.dradetia.wm1207.practice.bean;

import java.util.List;

/**
 * Description : 章节里面的问题的bean
 */
public class ChapterInfoBean {

    /**
     * Holds the index as received; nothing here decides whether counting starts at 0 or 1.
     */
    private int current_page_index;
    private int total_page_count;
    private int total_item_count;
    private int page_size;
    /**
     * Questions on this page; null until setList is called.
     */
    private List<ChapterInfoItemBean> list;

    public List<ChapterInfoItemBean> getList() {
        return list;
    }

    public void setList(List<ChapterInfoItemBean> list) {
        this.list = list;
    }

    public int getCurrent_page_index() {
        return current_page_index;
    }

    public void setCurrent_page_index(int current_page_index) {
        this.current_page_index = current_page_index;
    }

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
}
