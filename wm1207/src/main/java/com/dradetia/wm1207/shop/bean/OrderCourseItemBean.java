/*
 * A course entry for order screens with a name and a cover string, passed as a Parcelable whose
 * constructor and writeToParcel both handle name before course_cover.
 */
package com.dradetia.wm1207.shop.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderCourseItemBean implements Parcelable {
    private String name;
    private String course_cover;

    public OrderCourseItemBean() {
    }

    protected OrderCourseItemBean(Parcel in) {
        this.name = in.readString();
        this.course_cover = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.course_cover);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds CREATOR by reflection when unparceling, so it must stay a public static field
     * with this exact name wherever it is declared.
     */
    public static final Creator<OrderCourseItemBean> CREATOR = new Creator<OrderCourseItemBean>() {
        @Override
        public OrderCourseItemBean createFromParcel(Parcel source) {
            return new OrderCourseItemBean(source);
        }

        @Override
        public OrderCourseItemBean[] newArray(int size) {
            return new OrderCourseItemBean[size];
        }
    };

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
}
