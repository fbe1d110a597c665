/*
 * Groups AnswerBean entries under one question type and a title. The list starts empty and
 * getItems returns the live list, so callers add entries to it directly rather than through a
 * setter.
 */
package com.dradetia.wm1207.exam.bean;

import java.util.ArrayList;

public class AnswerSheetBean {
    private int item_type;
    private String item_title;

    private ArrayList<AnswerBean> items = new ArrayList<>();

    public AnswerSheetBean(int item_type, String item_title) {
        this.item_type = item_type;
        this.item_title = item_title;
    }

    public int getItem_type() {
        return item_type;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public ArrayList<AnswerBean> getItems() {
        return items;
    }

    /**
     * Replaces the whole list; passing null makes getItems return null instead of an empty list.
     */
    public void setItems(ArrayList<AnswerBean> items) {
        this.items = items;
    }

    public String getItem_title() {
        return item_title;
    }

    public void setItem_title(String item_title) {
        this.item_title = item_title;
    }
}
