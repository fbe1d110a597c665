/*
 * Carries one teacher's name, image, short and long descriptions, course category name and tag as
 * plain strings, each null until its setter runs.
 */
package com.dradetia.wm1207.homepage.bean;

/**
 * No constructor is declared, so the default one leaves every field null and readers must allow
 * for missing values.
 */
public class TeacherItemBean {

    private String name;
    private String base_image;
    /**
     * brief_desc and detail_desc are separate fields, and nothing here derives one from the other.
     */
    private String brief_desc;
    private String detail_desc;
    private String course_category_name;
    private String tag;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBase_image() {
        return base_image;
    }

    public void setBase_image(String base_image) {
        this.base_image = base_image;
    }

    public String getBrief_desc() {
        return brief_desc;
    }

    public void setBrief_desc(String brief_desc) {
        this.brief_desc = brief_desc;
    }

    public String getDetail_desc() {
        return detail_desc;
    }

    public void setDetail_desc(String detail_desc) {
        this.detail_desc = detail_desc;
    }

    public String getCourse_category_name() {
        return course_category_name;
    }

    public void setCourse_category_name(String course_category_name) {
        this.course_category_name = course_category_name;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
