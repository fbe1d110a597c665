/*
 * Holds one live-session entry as plain strings and ints, with a getter and setter per field and
 * no other logic. It is Serializable, so a whole entry can travel through a Bundle or Intent as
 * one extra.
 */
package com.dradetia.wm1207.live.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * renaming a field changes it, and copies serialized before the change then fail to read back.
 */
public class LiveItemBean implements Serializable {

    /**
     * String fields start null and int fields start at 0 until a setter runs, so readers must
     * handle null text and cannot tell an unset int from a real 0.
     */
    private String dispark_time;
    private String start_date;
    private String start_time;
    private String teacher_name;
    private String teacher_image;
    private String live_title;
    private String live_images;
    private String cate_name;
    private int n;
    private int id;
    private int live_field_id;

    public String getDispark_time() {
        return dispark_time;
    }

    public void setDispark_time(String dispark_time) {
        this.dispark_time = dispark_time;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getTeacher_image() {
        return teacher_image;
    }

    public void setTeacher_image(String teacher_image) {
        this.teacher_image = teacher_image;
    }

    public String getLive_title() {
        return live_title;
    }

    public void setLive_title(String live_title) {
        this.live_title = live_title;
    }

    public String getLive_images() {
        return live_images;
    }

    public void setLive_images(String live_images) {
        this.live_images = live_images;
    }

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public int getN() {
        return n;
    }

    public void setN(int n) {
        this.n = n;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLive_field_id() {
        return live_field_id;
    }

    public void setLive_field_id(int live_field_id) {
        this.live_field_id = live_field_id;
    }
}
