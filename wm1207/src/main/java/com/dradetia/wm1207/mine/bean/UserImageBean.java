package com.dradetia.wm1207.mine.bean;

import java.util.Objects;

/**
 * A built-in avatar: its drawable and the key the server stores (head_one … head_nine). Two beans
 * are equal when their key is.
 */
public class UserImageBean {
    private int userImage;
    private String image_title;

    public UserImageBean(int userImage, String image_title) {
        this.userImage = userImage;
        this.image_title = image_title;
    }

    public int getUserImage() {
        return userImage;
    }

    public String getImage_title() {
        return image_title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserImageBean)) return false;
        return Objects.equals(image_title, ((UserImageBean) o).image_title);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(image_title);
    }
}
