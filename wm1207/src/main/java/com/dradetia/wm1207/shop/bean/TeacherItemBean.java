/*
 * Serializable teacher entry with an app_image string and a detail_desc string, so it can go into
 * an Intent or Bundle as it is.
 */
package com.dradetia.wm1207.shop.bean;

import java.io.Serializable;

public class TeacherItemBean implements Serializable {

    private String app_image;
    private String detail_desc;

    public String getApp_image() {
        return app_image;
    }

    public void setApp_image(String app_image) {
        this.app_image = app_image;
    }

    public String getDetail_desc() {
        return detail_desc;
    }

    public void setDetail_desc(String detail_desc) {
        this.detail_desc = detail_desc;
    }
}
