/*
 * A course line inside an order that holds money, course_name and course_cover as strings and can
 * travel as a Parcelable. CREATOR rebuilds an instance through the Parcel constructor, which reads
 * the three strings in the order writeToParcel writes them. MyOrderItemBean passes this CREATOR to
 * rebuild its course list.
 */
package com.dradetia.wm1207.shop.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CourseItemBean2 implements Parcelable {

    public static final Parcelable.Creator<CourseItemBean2> CREATOR = new Parcelable.Creator<CourseItemBean2>() {
        @Override
        public CourseItemBean2 createFromParcel(Parcel source) {
            return new CourseItemBean2(source);
        }

        @Override
        public CourseItemBean2[] newArray(int size) {
            return new CourseItemBean2[size];
        }
    };
    private String money;
    private String course_name;

    private String course_cover;

    public CourseItemBean2() {
    }


    /**
     * Reads money, course_name, course_cover in that order. A new field must go at the same
     * position here and in writeToParcel, or later values land in the wrong fields.
     */
    protected CourseItemBean2(Parcel in) {
        this.money = in.readString();
        this.course_name = in.readString();
        this.course_cover = in.readString();
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getCourse_cover() {
        return course_cover;
    }

    public void setCourse_cover(String course_cover) {
        this.course_cover = course_cover;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.money);
        dest.writeString(this.course_name);
        dest.writeString(this.course_cover);
    }
}
