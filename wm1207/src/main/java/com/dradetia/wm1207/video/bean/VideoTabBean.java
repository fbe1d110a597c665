/*
 * Plain data holder with one private name field.
 */
package com.dradetia.wm1207.video.bean;

public class VideoTabBean {
    private String name;

}
