/*
 * Holds a single image string for one shop entry, null until set.
 */
package com.dradetia.wm1207.homepage.bean;

public class ShopItemBean {

    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
