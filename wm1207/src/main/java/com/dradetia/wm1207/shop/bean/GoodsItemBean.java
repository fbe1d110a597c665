/*
 * One goods entry: name, price and course_cover as strings, plus the course_id string that ties
 * the entry to its course. Price is text, so format or parse it where it is used.
 */
package com.dradetia.wm1207.shop.bean;

public class GoodsItemBean {

    private String name;
    private String price;
    private String course_cover;
    private String course_id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCourse_cover() {
        return course_cover;
    }

    public void setCourse_cover(String course_cover) {
        this.course_cover = course_cover;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }
}
