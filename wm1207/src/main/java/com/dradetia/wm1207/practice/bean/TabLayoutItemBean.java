/*
 * Pairs an integer id with a name for one tab item.
 */
package com.dradetia.wm1207.practice.bean;

public class TabLayoutItemBean {

    private int id;
    private String name;

    /**
     * Leaves id at 0 and name null, for filling in through the setters.
     */
    public TabLayoutItemBean() {
    }

    public TabLayoutItemBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
