/*
 * Holds one product's detail data: title, images, service, book and description texts, a price
 * range, two course type lists, a chapter catalogue, a faculty list, a selector list and a single
 * flag. It implements Serializable so the whole object can go through Java serialization. Getters
 * return the stored references, so callers share the same lists. chapter_list holds
 * CatalogueLiveBean sections, the same expandable nodes the catalogue providers render.
 */
package com.dradetia.wm1207.shop.bean;

import com.dradetia.wm1207.shop.adapter.provider.CatalogueLiveBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsInfoBean implements Serializable {

    private String goods_id;
    private String title;
    /**
     * Typed as ArrayList rather than List, so setImages accepts only an ArrayList.
     */
    private ArrayList<String> images;
    private String serve_content;
    private String book_content;
    private String course_description;
    /**
     * Both prices stay as the received strings; nothing here parses them or checks that the
     * minimum is at most the maximum.
     */
    private String course_min_price;
    private String course_max_price;
    /**
     * None of the list fields has an initializer, so each stays null until its setter runs.
     */
    private List<CourseTypeBean> course_type1_ids;
    private List<CourseTypeBean> course_type2_ids;
    /**
     * Java serialization of this bean needs every list element to be Serializable as well;
     * CatalogueLiveBean is, and its row list defaults to an ArrayList.
     */
    private List<CatalogueLiveBean> chapter_list;
    private List<TeacherItemBean> faculty_list;
    private List<CourseTypeBean> selector;

    /**
     * Defaults to true and changes only through setSingle or whatever fills the fields.
     */
    private boolean isSingle = true;


    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }


    public List<CourseTypeBean> getCourse_type1_ids() {
        return course_type1_ids;
    }

    public void setCourse_type1_ids(List<CourseTypeBean> course_type1_ids) {
        this.course_type1_ids = course_type1_ids;
    }

    public List<CourseTypeBean> getCourse_type2_ids() {
        return course_type2_ids;
    }

    public void setCourse_type2_ids(List<CourseTypeBean> course_type2_ids) {
        this.course_type2_ids = course_type2_ids;
    }

    public String getServe_content() {
        return serve_content;
    }

    public void setServe_content(String serve_content) {
        this.serve_content = serve_content;
    }

    public String getBook_content() {
        return book_content;
    }

    public void setBook_content(String book_content) {
        this.book_content = book_content;
    }

    public String getCourse_description() {
        return course_description;
    }

    public void setCourse_description(String course_description) {
        this.course_description = course_description;
    }

    public String getCourse_min_price() {
        return course_min_price;
    }

    public void setCourse_min_price(String course_min_price) {
        this.course_min_price = course_min_price;
    }

    public String getCourse_max_price() {
        return course_max_price;
    }

    public void setCourse_max_price(String course_max_price) {
        this.course_max_price = course_max_price;
    }

    public List<CatalogueLiveBean> getChapter_list() {
        return chapter_list;
    }

    public void setChapter_list(List<CatalogueLiveBean> chapter_list) {
        this.chapter_list = chapter_list;
    }

    public List<TeacherItemBean> getFaculty_list() {
        return faculty_list;
    }

    public void setFaculty_list(List<TeacherItemBean> faculty_list) {
        this.faculty_list = faculty_list;
    }

    public List<CourseTypeBean> getSelector() {
        return selector;
    }

    public void setSelector(List<CourseTypeBean> selector) {
        this.selector = selector;
    }

    public boolean isSingle() {
        return isSingle;
    }

    public void setSingle(boolean single) {
        isSingle = single;
    }
}
