/*
 * Pairs an int image value with a title for one quick entry; both are set at construction and can
 * be replaced through setters.
 */
package com.dradetia.wm1207.homepage.bean;

public class QuickItemBean {

    private int mImage;
    private String mTitle;

    public QuickItemBean(int mImage, String mTitle) {
        this.mImage = mImage;
        this.mTitle = mTitle;
    }

    public int getmImage() {
        return mImage;
    }

    public void setmImage(int mImage) {
        this.mImage = mImage;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }
}
