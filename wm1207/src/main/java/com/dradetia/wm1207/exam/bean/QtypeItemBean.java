/*
 * Holds a name, true_num and total_num, all as text, behind plain getters and setters; being
 * Serializable, it can be put in an Intent or Bundle as a Serializable extra.
 */
package com.dradetia.wm1207.exam.bean;

import java.io.Serializable;

public class QtypeItemBean implements Serializable {

    private String name;
    private String true_num;
    private String total_num;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTrue_num() {
        return true_num;
    }

    public void setTrue_num(String true_num) {
        this.true_num = true_num;
    }

    public String getTotal_num() {
        return total_num;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }
}
