/*
 * Pairs a total count and an error count with two chapter-category ids, and its identity depends
 * on the two ids alone.
 */
package com.dradetia.wm1207.practice.bean;

import java.util.Objects;

public class AddQuestionCountBean {

    private int total_count;
    private int err_count;
    private int two_chapcate_id;
    private int three_chapcate_id;

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public int getErr_count() {
        return err_count;
    }

    public void setErr_count(int err_count) {
        this.err_count = err_count;
    }

    public int getTwo_chapcate_id() {
        return two_chapcate_id;
    }

    public void setTwo_chapcate_id(int two_chapcate_id) {
        this.two_chapcate_id = two_chapcate_id;
    }

    public int getThree_chapcate_id() {
        return three_chapcate_id;
    }

    public void setThree_chapcate_id(int three_chapcate_id) {
        this.three_chapcate_id = three_chapcate_id;
    }

    /**
     * The counts are left out, so two beans with the same two ids but different counts are equal
     * and, through hashCode, share one HashSet entry or HashMap key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AddQuestionCountBean that = (AddQuestionCountBean) o;
        return two_chapcate_id == that.two_chapcate_id &&
                three_chapcate_id == that.three_chapcate_id;
    }

    /**
     * Hashes the same two ids that equals compares, so equal beans always land in the same bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(two_chapcate_id, three_chapcate_id);
    }
}
