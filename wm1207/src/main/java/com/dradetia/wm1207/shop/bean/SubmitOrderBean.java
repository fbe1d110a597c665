/*
 * The result of submitting an order: order_sn, title, times, total price, a goods entry, a course
 * entry and a list of entries, all as OrderGoodsItemBean. As a Parcelable, its constructor reads
 * the fields in the order writeToParcel writes them, and the nested entries use
 * OrderGoodsItemBean's own parceling. The two single entries go through writeParcelable and
 * readParcelable, which record the class name. The list goes through writeTypedList and
 * createTypedArrayList, which rely on the CREATOR passed in.
 */
package com.dradetia.wm1207.shop.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SubmitOrderBean implements Parcelable {


    public static final Creator<SubmitOrderBean> CREATOR = new Creator<SubmitOrderBean>() {
        @Override
        public SubmitOrderBean createFromParcel(Parcel source) {
            return new SubmitOrderBean(source);
        }

        @Override
        public SubmitOrderBean[] newArray(int size) {
            return new SubmitOrderBean[size];
        }
    };

    private String order_sn;
    private String order_title;
    private String time;
    private String surplus_time;
    private String total_price;
    private OrderGoodsItemBean goodsInfo;
    private String createtime;
    private OrderGoodsItemBean courseInfo;
    /**
     * Starts empty for instances made with the no-arg constructor; the Parcel constructor replaces
     * it with what was read, which can be null.
     */
    private ArrayList<OrderGoodsItemBean> course_list = new ArrayList<>();

    public SubmitOrderBean() {
    }

    protected SubmitOrderBean(Parcel in) {
        this.order_sn = in.readString();
        this.order_title = in.readString();
        this.time = in.readString();
        this.surplus_time = in.readString();
        this.total_price = in.readString();
        // OrderGoodsItemBean's class loader resolves the recorded class name, and an entry written
        // as null comes back as null.
        this.goodsInfo = in.readParcelable(OrderGoodsItemBean.class.getClassLoader());
        this.createtime = in.readString();
        this.courseInfo = in.readParcelable(OrderGoodsItemBean.class.getClassLoader());
        this.course_list = in.createTypedArrayList(OrderGoodsItemBean.CREATOR);
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getOrder_title() {
        return order_title;
    }

    public void setOrder_title(String order_title) {
        this.order_title = order_title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSurplus_time() {
        return surplus_time;
    }

    public void setSurplus_time(String surplus_time) {
        this.surplus_time = surplus_time;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public OrderGoodsItemBean getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(OrderGoodsItemBean goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public OrderGoodsItemBean getCourseInfo() {
        return courseInfo;
    }

    public void setCourseInfo(OrderGoodsItemBean courseInfo) {
        this.courseInfo = courseInfo;
    }

    public ArrayList<OrderGoodsItemBean> getCourse_list() {
        return course_list;
    }

    public void setCourse_list(ArrayList<OrderGoodsItemBean> course_list) {
        this.course_list = course_list;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.order_sn);
        dest.writeString(this.order_title);
        dest.writeString(this.time);
        dest.writeString(this.surplus_time);
        dest.writeString(this.total_price);
        dest.writeParcelable(this.goodsInfo, flags);
        dest.writeString(this.createtime);
        dest.writeParcelable(this.courseInfo, flags);
        // Stays last to match the final read in the Parcel constructor; each element is written
        // without its class name.
        dest.writeTypedList(this.course_list);
    }


}
