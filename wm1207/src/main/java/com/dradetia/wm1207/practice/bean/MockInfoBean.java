/*
 * Serializable record for one mock exam paper: ids, the paper, project and subject titles,
 * time_length, total_score, a cache_file string, the user's answer, a finish flag and
 * current_duration. Every member is a plain getter or setter. Any relation between time_length and
 * current_duration, and the meaning of is_finish's value, is left to the callers.
 */
package com.dradetia.wm1207.practice.bean;

import java.io.Serializable;

/**
 * Description : 模拟考试页面的bean类
 */

public class MockInfoBean implements Serializable {

    private int id;
    private String paper_title;
    private String project_title;
    private String subject_title;
    /**
     * time_length and current_duration are both plain ints with no unit fixed here, so code that
     * compares them must use the same unit.
     */
    private int time_length;
    private int total_score;
    private String cache_file;
    /**
     * Typed as Object, so whatever value is stored is returned unchanged and callers must check
     * its type. If the stored value is not Serializable, Java serialization of this bean throws
     * NotSerializableException.
     */
    private Object user_answer;
    private int chapter_category_id;
    private int is_finish;
    private int current_duration;

    public Object getUser_answer() {
        return user_answer;
    }

    public void setUser_answer(Object user_answer) {
        this.user_answer = user_answer;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPaper_title() {
        return paper_title;
    }

    public void setPaper_title(String paper_title) {
        this.paper_title = paper_title;
    }

    public String getProject_title() {
        return project_title;
    }

    public void setProject_title(String project_title) {
        this.project_title = project_title;
    }

    public String getSubject_title() {
        return subject_title;
    }

    public void setSubject_title(String subject_title) {
        this.subject_title = subject_title;
    }

    public int getTime_length() {
        return time_length;
    }

    public void setTime_length(int time_length) {
        this.time_length = time_length;
    }

    public int getTotal_score() {
        return total_score;
    }

    public void setTotal_score(int total_score) {
        this.total_score = total_score;
    }

    public String getCache_file() {
        return cache_file;
    }

    public void setCache_file(String cache_file) {
        this.cache_file = cache_file;
    }

    public int getChapter_category_id() {
        return chapter_category_id;
    }

    public void setChapter_category_id(int chapter_category_id) {
        this.chapter_category_id = chapter_category_id;
    }

    public int getIs_finish() {
        return is_finish;
    }

    public void setIs_finish(int is_finish) {
        this.is_finish = is_finish;
    }

    public int getCurrent_duration() {
        return current_duration;
    }

    public void setCurrent_duration(int current_duration) {
        this.current_duration = current_duration;
    }
}
