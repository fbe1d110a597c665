/*
 * Serializable holder for one exam paper's submission state: its id and title, the total and
 * achieved scores, the question count and the completed count, a list of question-type groups, the
 * user's in-progress answers and a local cache file path. Scores and counts are kept as strings,
 * so callers must parse them before doing arithmetic. Because the class uses standard Java
 * serialization, QtypeItemBean and whatever object is stored in user_answer must also be
 * serializable when an instance is written, or a NotSerializableException is thrown.
 */
package com.dradetia.wm1207.exam.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ExamSubmitInfoBean implements Serializable {
    /**试卷ID*/
    private int paper_id;
    /**试卷名称*/
    private String paper_title;

    /**总分*/
    private String total_score;
    /**得分（操作分+答题分）*/
    private String score;
    /**题目总数目*/
    private String total_count;
    /**完成数目*/
    private String writed_count;
    /**分类*/
    private ArrayList<QtypeItemBean> qtype_list;

    /**拉去用户进行中的时候保存的数据*/
    private Object user_answer;
    /**缓存在本地的文件地址*/
    private String cache_file;

    public int getPaper_id() {
        return paper_id;
    }

    public void setPaper_id(int paper_id) {
        this.paper_id = paper_id;
    }

    public String getPaper_title() {
        return paper_title;
    }

    public void setPapers_title(String paper_title) {
        this.paper_title = paper_title;
    }

    public String getTotal_score() {
        return total_score;
    }

    public void setTotal_score(String total_score) {
        this.total_score = total_score;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getTotal_count() {
        return total_count;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }

    public String getWrited_count() {
        return writed_count;
    }

    public void setWrited_count(String writed_count) {
        this.writed_count = writed_count;
    }

    public ArrayList<QtypeItemBean> getQtype_list() {
        return qtype_list;
    }

    public void setQtype_list(ArrayList<QtypeItemBean> qtype_list) {
        this.qtype_list = qtype_list;
    }

    /**
     * Typed as Object, so its shape is whatever the caller stored, and readers must cast it.
     */
    public Object getUser_answer() {
        return user_answer;
    }

    public void setUser_answer(Object user_answer) {
        this.user_answer = user_answer;
    }

    public String getCache_file() {
        return cache_file;
    }

    public void setCache_file(String cache_file) {
        this.cache_file = cache_file;
    }
}
