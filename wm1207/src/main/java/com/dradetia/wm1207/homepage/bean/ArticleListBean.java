/*
 * Pairs a header image string with a list of ArticleItemBean entries. The getters and setters
 * return and store the same references without copying.
 */
package com.dradetia.wm1207.homepage.bean;

import java.util.ArrayList;

public class ArticleListBean {

    private String headimg;
    private ArrayList<ArticleItemBean> list;

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public ArrayList<ArticleItemBean> getList() {
        return list;
    }

    public void setList(ArrayList<ArticleItemBean> list) {
        this.list = list;
    }

}
