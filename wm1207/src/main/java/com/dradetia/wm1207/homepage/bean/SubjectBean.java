/*
 * Groups subject items under one name; SubjectActivity lists these groups, and the live selector
 * appends every group's children into one flat list.
 */
package com.dradetia.wm1207.homepage.bean;

import java.util.ArrayList;

public class SubjectBean {

    private String name;
    private ArrayList<SubjectItemBean> children;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<SubjectItemBean> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<SubjectItemBean> children) {
        this.children = children;
    }
}
