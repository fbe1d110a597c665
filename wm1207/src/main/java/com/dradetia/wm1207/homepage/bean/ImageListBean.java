/*
 * Describes one image entry with an image string, a link url and an integer stand_second, all left
 * at null or 0 by the empty constructor.
 */
package com.dradetia.wm1207.homepage.bean;

public class ImageListBean {

    private String image;
    private String url;
    private int stand_second;

    public ImageListBean() {
    }

    /**
     * Sets only image, leaving url null and stand_second 0.
     */
    public ImageListBean(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getStand_second() {
        return stand_second;
    }

    public void setStand_second(int stand_second) {
        this.stand_second = stand_second;
    }
}
