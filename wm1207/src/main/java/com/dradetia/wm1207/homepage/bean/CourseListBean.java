/*
 * Holds one course's id, name, category, cover, category id and two video references; it is
 * Serializable, so an instance can be stored whole in a Bundle or Intent extra.
 */
package com.dradetia.wm1207.homepage.bean;

import java.io.Serializable;

/**
 * Serialization writes every field, so a new non-transient field whose type is not Serializable
 * makes writing an instance fail.
 */
public class CourseListBean implements Serializable {

    /**
     * Every field is a string, including id and course_category_id, so they compare as text rather
     * than numbers.
     */
    private String id;
    private String name;
    private String category_name;
    private String course_cover;
    private String course_category_id;
    private String video_url;
    private String polyv_vid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getCourse_cover() {
        return course_cover;
    }

    public void setCourse_cover(String course_cover) {
        this.course_cover = course_cover;
    }

    public String getCourse_category_id() {
        return course_category_id;
    }

    public void setCourse_category_id(String course_category_id) {
        this.course_category_id = course_category_id;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getPolyv_vid() {
        return polyv_vid;
    }

    public void setPolyv_vid(String polyv_vid) {
        this.polyv_vid = polyv_vid;
    }
}
