/*
 * A goods or course entry inside an order, filled from either naming: title and images, or name
 * and course_cover. getTitle and getImages prefer the first pair and fall back to the second, so
 * readers can use one pair whatever the source supplied. All five fields cross the parcel in one
 * fixed order.
 */
package com.dradetia.wm1207.shop.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class OrderGoodsItemBean implements Parcelable {

    public static final Creator<OrderGoodsItemBean> CREATOR = new Creator<OrderGoodsItemBean>() {
        @Override
        public OrderGoodsItemBean createFromParcel(Parcel source) {
            return new OrderGoodsItemBean(source);
        }

        @Override
        public OrderGoodsItemBean[] newArray(int size) {
            return new OrderGoodsItemBean[size];
        }
    };
    private String goods_id;
    private String title;

    protected OrderGoodsItemBean(Parcel in) {
        this.goods_id = in.readString();
        this.title = in.readString();
        this.images = in.readString();
        this.name = in.readString();
        this.course_cover = in.readString();
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getTitle() {
        // TextUtils.isEmpty treats null and "" alike. With title null and name "Math" this returns
        // "Math"; when both are empty it returns name as it is.
        return TextUtils.isEmpty(title) ? name : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImages() {
        // The same fallback for the picture: an empty images yields course_cover, otherwise images
        // is returned unchanged.
        return TextUtils.isEmpty(images) ? course_cover : images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCourse_cover() {
        return course_cover;
    }

    public void setCourse_cover(String course_cover) {
        this.course_cover = course_cover;
    }

    /**
     * Although declared below the methods, these fields are the third to fifth values in the
     * parcel sequence.
     */
    private String images;
    private String name;
    private String course_cover;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.goods_id);
        dest.writeString(this.title);
        dest.writeString(this.images);
        dest.writeString(this.name);
        dest.writeString(this.course_cover);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
