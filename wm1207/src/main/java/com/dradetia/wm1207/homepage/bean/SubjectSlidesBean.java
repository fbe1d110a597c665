/*
 * Names a course category by id and display name and collects its CourseListBean items. Equality
 * and hash use only course_category_id, so a HashSet or HashMap treats two slides with the same id
 * as one key.
 */
package com.dradetia.wm1207.homepage.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SubjectSlidesBean {
    private String course_category_id;
    private String category_name;

    public SubjectSlidesBean(String course_category_id, String category_name) {
        this.course_category_id = course_category_id;
        this.category_name = category_name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SubjectSlidesBean that = (SubjectSlidesBean) o;
        return Objects.equals(course_category_id, that.course_category_id);
    }

    @Override
    public int hashCode() {

        // Objects.hash with one argument gives 31 plus the id's hash, or 31 when the id is null.
        return Objects.hash(course_category_id);
    }

    public String getCourse_category_id() {
        return course_category_id;
    }

    public void setCourse_category_id(String course_category_id) {
        this.course_category_id = course_category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    /**
     * Starts as an empty ArrayList, so getItems is non-null until setItems is given null.
     */
    private List<CourseListBean> items = new ArrayList<>();

    public List<CourseListBean> getItems() {
        return items;
    }

    public void setItems(List<CourseListBean> items) {
        this.items = items;
    }
}
