/*
 * Holds one feedback entry: the submitted content, its creation time as a string and the reply
 * text, as plain fields with no logic.
 */
package com.dradetia.wm1207.mine.bean;

public class FeedbackItemBean {

    private String content;
    private String createtime;
    private String reply;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }
}
