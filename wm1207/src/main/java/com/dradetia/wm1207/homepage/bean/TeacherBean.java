/*
 * Holds one page of TeacherItemBean entries along with paging numbers: total pages and items, the
 * start and end item index, the page size and the current page index. The values are stored
 * exactly as set. Nothing here checks that they agree with each other or with the list size, so
 * callers should not assume, for example, that end minus start matches list.size().
 */
package com.dradetia.wm1207.homepage.bean;

import java.util.List;

public class TeacherBean  {

    /**
     * Ints default to 0, so an unset count or index reads as 0 rather than as missing.
     */
    private int total_page_count;
    private int total_item_count;
    private int start_item_index;
    private int end_item_index;
    private int page_size;
    private int current_page_index;
    private List<TeacherItemBean> list;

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

    public int getStart_item_index() {
        return start_item_index;
    }

    public void setStart_item_index(int start_item_index) {
        this.start_item_index = start_item_index;
    }

    public int getEnd_item_index() {
        return end_item_index;
    }

    public void setEnd_item_index(int end_item_index) {
        this.end_item_index = end_item_index;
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

    public List<TeacherItemBean> getList() {
        return list;
    }

    public void setList(List<TeacherItemBean> list) {
        this.list = list;
    }

}
