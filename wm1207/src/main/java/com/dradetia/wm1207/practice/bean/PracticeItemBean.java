/*
 * Describes one practice entry by id, title, info text and two ints for a text colour and a
 * background drawable. All five are set together by the constructor and can later be changed by
 * setters.
 */
package com.dradetia.wm1207.practice.bean;

public class PracticeItemBean {

    private int id;
    private String title;
    private String info;
    /**
     * Plain ints; nothing here checks that they are valid resource ids.
     */
    private int text_color;
    private int bg_drawable;

    /**
     * This is the only constructor, so every instance needs all five values.
     */
    public PracticeItemBean(int id, String title, String info, int text_color, int bg_drawable) {
        this.id = id;
        this.title = title;
        this.info = info;
        this.text_color = text_color;
        this.bg_drawable = bg_drawable;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getText_color() {
        return text_color;
    }

    public void setText_color(int text_color) {
        this.text_color = text_color;
    }

    public int getBg_drawable() {
        return bg_drawable;
    }

    public void setBg_drawable(int bg_drawable) {
        this.bg_drawable = bg_drawable;
    }
}
