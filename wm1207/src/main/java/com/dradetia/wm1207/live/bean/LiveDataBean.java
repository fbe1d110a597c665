/*
 * Holds a single url string for live data, null until set.
 */
package com.dradetia.wm1207.live.bean;

public class LiveDataBean {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
