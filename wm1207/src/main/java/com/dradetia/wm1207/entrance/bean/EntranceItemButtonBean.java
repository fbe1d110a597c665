/*
 * Holds a name and a url as plain text, each behind a getter and setter; neither is checked, and
 * both start null.
 */
package com.dradetia.wm1207.entrance.bean;

public class EntranceItemButtonBean {

    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
