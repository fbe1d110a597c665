/*
 * One order in an order list with id, order_sn, prices, valid, pay time, two surplus_time values
 * and its courses, carried as a Parcelable. The Parcel constructor and writeToParcel must visit
 * the fields in the same sequence, which differs from the declaration order: valid is declared
 * fourth but is the last string in the parcel. The course list is nested through CourseItemBean2's
 * CREATOR, so that class's own field order governs its section of the parcel.
 */
package com.dradetia.wm1207.shop.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MyOrderItemBean implements Parcelable {

    /**
     * Rebuilds items through the protected constructor; newArray only allocates an empty array of
     * the requested size.
     */
    public static final Parcelable.Creator<MyOrderItemBean> CREATOR = new Parcelable.Creator<MyOrderItemBean>() {
        @Override
        public MyOrderItemBean createFromParcel(Parcel source) {
            return new MyOrderItemBean(source);
        }

        @Override
        public MyOrderItemBean[] newArray(int size) {
            return new MyOrderItemBean[size];
        }
    };

    private String id;
    private String order_sn;
    private String total_price;
    private String valid;
    private String pay_time;
    private String surplus_time;
    /**
     * The Parcel constructor overwrites this default with whatever was written, null included.
     */
    private String surplus_time2 = "900";
    private String discounts_price;
    private ArrayList<CourseItemBean2> course_list;

    /**
     * Parcel sequence: id, order_sn, total_price, pay_time, surplus_time, surplus_time2,
     * discounts_price, valid, then the course list; writeToParcel follows the same sequence.
     */
    protected MyOrderItemBean(Parcel in) {
        this.id = in.readString();
        this.order_sn = in.readString();
        this.total_price = in.readString();
        this.pay_time = in.readString();
        this.surplus_time = in.readString();
        this.surplus_time2 = in.readString();
        this.discounts_price = in.readString();
        this.valid = in.readString();
        // createTypedArrayList returns null if the list was written as null, so course_list can
        // come back null.
        this.course_list = in.createTypedArrayList(CourseItemBean2.CREATOR);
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

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getSurplus_time() {
        return surplus_time;
    }

    public void setSurplus_time(String surplus_time) {
        this.surplus_time = surplus_time;
    }

    public String getSurplus_time2() {
        return surplus_time2;
    }

    public void setSurplus_time2(String surplus_time2) {
        this.surplus_time2 = surplus_time2;
    }

    public String getDiscounts_price() {
        return discounts_price;
    }

    public void setDiscounts_price(String discounts_price) {
        this.discounts_price = discounts_price;
    }


    public String getValid() {
        return valid;
    }

    public void setValid(String valid) {
        this.valid = valid;
    }


    public ArrayList<CourseItemBean2> getCourse_list() {
        return course_list;
    }

    public void setCourse_list(ArrayList<CourseItemBean2> course_list) {
        this.course_list = course_list;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.order_sn);
        dest.writeString(this.total_price);
        dest.writeString(this.pay_time);
        dest.writeString(this.surplus_time);
        dest.writeString(this.surplus_time2);
        dest.writeString(this.discounts_price);
        dest.writeString(this.valid);
        // A null list is written as a marker that the reader turns back into null; each element is
        // written through CourseItemBean2.writeToParcel without its class name.
        dest.writeTypedList(this.course_list);
    }
}
