/*
 * Holds one image url string, with a getter and a setter.
 */
package com.dradetia.wm1207.mine.bean;

public class UpLoadImageBean {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
