/*
 * Holds five text values and one nested EntranceItemButtonBean, each behind a plain getter and
 * setter with no checks or conversion; every field, the nested one too, is null until set.
 */
package com.dradetia.wm1207.entrance.bean;

public class EntranceItemBean {

    private String createtime;
    private String cover;
    private String title;
    private String desc;
    /**
     * status_code is stored as text, not as a number, so a caller comparing it must compare
     * strings.
     */
    private String status_code;
    private EntranceItemButtonBean button;

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getStatus_code() {
        return status_code;
    }

    public void setStatus_code(String status_code) {
        this.status_code = status_code;
    }

    /**
     * Returns the nested object itself, so changes made through it show in this bean.
     */
    public EntranceItemButtonBean getButton() {
        return button;
    }

    public void setButton(EntranceItemButtonBean button) {
        this.button = button;
    }
}
