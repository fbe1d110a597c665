/*
 * Describes one course entry with its name, ids and a restudy count, and the count getter never
 * reports a value below zero.
 */
package com.dradetia.wm1207.mine.bean;

public class StressCourseItemBean {

    private String course_name;
    private int user_restudy_number;
    private String course_id;


    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    /**
     * Negative stored counts read back as zero: a stored -3 returns 0, while a stored 2 returns 2.
     * The field itself keeps the value it was set to.
     */
    public int getUser_restudy_number() {
        return user_restudy_number < 0 ? 0 :user_restudy_number;
    }

    public void setUser_restudy_number(int user_restudy_number) {
        this.user_restudy_number = user_restudy_number;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    private String order_id;
}
