/*
 * Row model for a mock exam list entry: paper ids and title, a tag, a count, an average score, a
 * record id, a finish flag, a status, a sign number and a start time. Only getStarttime does any
 * work: it turns the stored number string into a formatted date through DateTimeUtil. Every other
 * member is a plain getter or setter.
 */
package com.dradetia.wm1207.practice.bean;

import com.dradetia.wm1207.utils.DateTimeUtil;

/**
 * Description : 进入界面的模拟考试的bean类
 */

public class MockItemBean {

    private int id;
    private String papers_title;
    private int tag_id;
    private String tag_name;
    private int count;
    private String avg_score;
    private int papers_record_id;
    private int is_finish;
    /**
     * Holds the raw numeric string as set; there is no getter that returns the raw value.
     */
    private String starttime;
    private String papers_id;
    private String status;
    private String sign_num;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPapers_title() {
        return papers_title;
    }

    public void setPapers_title(String papers_title) {
        this.papers_title = papers_title;
    }

    public int getTag_id() {
        return tag_id;
    }

    public void setTag_id(int tag_id) {
        this.tag_id = tag_id;
    }

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getAvg_score() {
        return avg_score;
    }

    public void setAvg_score(String avg_score) {
        this.avg_score = avg_score;
    }

    public int getPapers_record_id() {
        return papers_record_id;
    }

    public void setPapers_record_id(int papers_record_id) {
        this.papers_record_id = papers_record_id;
    }

    public int getIs_finish() {
        return is_finish;
    }

    public void setIs_finish(int is_finish) {
        this.is_finish = is_finish;
    }

    /**
     * Parses starttime with Long.valueOf and formats it as yyyy/MM/dd HH:mm through DateTimeUtil.
     * A null, empty or non-numeric starttime makes Long.valueOf throw NumberFormatException, so a
     * numeric value must be set before this getter is called.
     */
    public String getStarttime() {
        return DateTimeUtil.formatDateTime(Long.valueOf(starttime), "yyyy/MM/dd HH:mm");
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getPapers_id() {
        return papers_id;
    }

    public void setPapers_id(String papers_id) {
        this.papers_id = papers_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSign_num() {
        return sign_num;
    }

    public void setSign_num(String sign_num) {
        this.sign_num = sign_num;
    }
}
