/*
 * Holds one row of ints and texts, each behind a plain getter and setter with no checks; the four
 * int fields start at 0 and the four String fields at null until set.
 */
package com.dradetia.wm1207.exam.bean;

public class ExamPapersItemBean {

    /**
     * id and paper_id are separate ints; the class keeps them apart and never derives one from the
     * other.
     */
    private int id;
    private int paper_id;
    private String paper_title;
    private int count;
    /**
     * avg_score and score are held as text, not numbers, so any arithmetic on them needs a parse
     * first, which fails on non-numeric text.
     */
    private String avg_score;
    private String updatetime;
    private String score;
    private int is_finish;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPaper_id() {
        return paper_id;
    }

    public void setPaper_id(int paper_id) {
        this.paper_id = paper_id;
    }

    public String getPaper_title() {
        return paper_title;
    }

    public void setPaper_title(String paper_title) {
        this.paper_title = paper_title;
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

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getIs_finish() {
        return is_finish;
    }

    public void setIs_finish(int is_finish) {
        this.is_finish = is_finish;
    }
}
