/*
 * Pairs a content string with a list of MockItemBean entries from the practice package. IndexBean
 * holds one of these as its mocks field.
 */
package com.dradetia.wm1207.homepage.bean;

import com.dradetia.wm1207.practice.bean.MockItemBean;

import java.util.ArrayList;

public class MocksBean {

    private String content;
    private ArrayList<MockItemBean> list;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ArrayList<MockItemBean> getList() {
        return list;
    }

    public void setList(ArrayList<MockItemBean> list) {
        this.list = list;
    }

}
