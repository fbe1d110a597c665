/*
 * Serializable record of one sku of a course: course id, sku name and price, all kept as strings,
 * so price needs parsing before any arithmetic.
 */
package com.dradetia.wm1207.shop.bean;

import java.io.Serializable;

public class CourseTypeBean implements Serializable {

    private String course_id;
    private String sku_name;
    private String price;

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getSku_name() {
        return sku_name;
    }

    public void setSku_name(String sku_name) {
        this.sku_name = sku_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
