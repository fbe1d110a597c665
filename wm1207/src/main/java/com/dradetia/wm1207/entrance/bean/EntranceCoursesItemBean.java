/*
 * Holds four text values, each read and written only through its own getter and setter; nothing is
 * checked or converted on the way, so any of them stays null until set.
 */
package com.dradetia.wm1207.entrance.bean;

public class EntranceCoursesItemBean {

    private String title;
    private String desc;
    private String desc_colour;
    private String cover;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Returns desc_colour exactly as stored, with no parsing or check of its form.
     */
    public String getDesc_colour() {
        return desc_colour;
    }

    public void setDesc_colour(String desc_colour) {
        this.desc_colour = desc_colour;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
