/*
 * Carries one purchased-course record (order id, serial, course id, price, pay type, creation
 * time) plus a nested CourseInfoBean, and can be passed between Android components as a
 * Parcelable. Six strings are written first in a fixed order, then the nested course info as a
 * Parcelable. Both read paths follow that order, and CREATOR builds instances through the Parcel
 * constructor.
 */
package com.dradetia.wm1207.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CourseItemBean implements Parcelable {

    private String id;
    private String order_sn;
    private String courses_id;
    private String total_price;
    private String pay_type;
    private String createtime;
    /**
     * Nested course details, parceled through its own writeToParcel and CREATOR.
     */
    private CourseInfoBean course_info;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.order_sn);
        dest.writeString(this.courses_id);
        dest.writeString(this.total_price);
        dest.writeString(this.pay_type);
        dest.writeString(this.createtime);
        // Must stay last to match both read paths. writeParcelable also records the class name so
        // the reader can find CREATOR, and it accepts a null course_info.
        dest.writeParcelable(this.course_info, flags);
    }

    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.order_sn = source.readString();
        this.courses_id = source.readString();
        this.total_price = source.readString();
        this.pay_type = source.readString();
        this.createtime = source.readString();
        // The class loader of CourseInfoBean lets the reader resolve the class name written by
        // writeParcelable. Without a suitable loader the nested object cannot be rebuilt.
        this.course_info = source.readParcelable(CourseInfoBean.class.getClassLoader());
    }

    public CourseItemBean() {
    }

    /**
     * Mirrors writeToParcel field for field, so both must change together.
     */
    protected CourseItemBean(Parcel in) {
        this.id = in.readString();
        this.order_sn = in.readString();
        this.courses_id = in.readString();
        this.total_price = in.readString();
        this.pay_type = in.readString();
        this.createtime = in.readString();
        this.course_info = in.readParcelable(CourseInfoBean.class.getClassLoader());
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getCourses_id() {
        return courses_id;
    }

    public void setCourses_id(String courses_id) {
        this.courses_id = courses_id;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public CourseInfoBean getCourse_info() {
        return course_info;
    }

    public void setCourse_info(CourseInfoBean course_info) {
        this.course_info = course_info;
    }


    /**
     * Found by Android through this exact static field name when unmarshalling. newArray just
     * allocates a sized array for typed-array reads.
     */
    public static final Creator<CourseItemBean> CREATOR = new Creator<CourseItemBean>() {
        @Override
        public CourseItemBean createFromParcel(Parcel source) {
            return new CourseItemBean(source);
        }

        @Override
        public CourseItemBean[] newArray(int size) {
            return new CourseItemBean[size];
        }
    };
}
