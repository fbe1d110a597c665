/*
 * Describes one bottom tab: a title, plus a pair of drawable resource ids and a pair of color
 * resource ids, each pair holding a selected and an unselected value. MainBottomAdapter picks one
 * member of each pair depending on whether this tab is selected.
 */
package com.dradetia.wm1207.main.bean;

public class MainBottomBean {
    /**
     * Drawable resource id passed to setImageResource when the tab is selected.
     */
    private int tap_image;
    private int tap_image_un_select;
    /**
     * Color resource id, resolved through ContextCompat.getColor, not a raw ARGB value; the
     * unselected field below works the same way.
     */
    private int tab_title_color;
    private int tab_title_color_un_select;
    private String tab_title;


    /**
     * The argument order differs from the field order: title first, then selected and unselected
     * image, then selected and unselected color.
     */
    public MainBottomBean(String tab_title, int tap_image, int tap_image_un_select,int tab_title_color, int tab_title_color_un_select) {
        this.tab_title = tab_title;
        this.tap_image = tap_image;
        this.tap_image_un_select = tap_image_un_select;
        this.tab_title_color = tab_title_color;
        this.tab_title_color_un_select = tab_title_color_un_select;
    }

    public int getTap_image() {
        return tap_image;
    }

    public void setTap_image(int tap_image) {
        this.tap_image = tap_image;
    }

    public String getTab_title() {
        return tab_title;
    }

    public void setTab_title(String tab_title) {
        this.tab_title = tab_title;
    }

    public int getTap_image_un_select() {
        return tap_image_un_select;
    }

    public void setTap_image_un_select(int tap_image_un_select) {
        this.tap_image_un_select = tap_image_un_select;
    }

    public int getTab_title_color() {
        return tab_title_color;
    }

    public void setTab_title_color(int tab_title_color) {
        this.tab_title_color = tab_title_color;
    }

    public int getTab_title_color_un_select() {
        return tab_title_color_un_select;
    }

    public void setTab_title_color_un_select(int tab_title_color_un_select) {
        this.tab_title_color_un_select = tab_title_color_un_select;
    }
}
