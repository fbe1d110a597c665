/*
 * Holds one notice's text and a url, both strings that stay null until their setters are called.
 */
package com.dradetia.wm1207.homepage.bean;

public class NoticeItemBean {

    private String content;
    private String url;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
