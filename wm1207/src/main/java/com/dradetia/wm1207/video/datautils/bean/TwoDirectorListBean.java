/*
 * Wraps a list of TwoDirectorItemBean as one Parcelable. Each item carries only its ids and name
 * through the parcel, so rebuilt items have empty child lists.
 */
package com.dradetia.wm1207.video.datautils.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class TwoDirectorListBean implements Parcelable {
    private ArrayList<TwoDirectorItemBean>itemBeans;

    /**
     * Mirrors writeToParcel's single typed list. A null list comes back as null.
     */
    protected TwoDirectorListBean(Parcel in) {
        itemBeans = in.createTypedArrayList(TwoDirectorItemBean.CREATOR);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(itemBeans);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TwoDirectorListBean> CREATOR = new Creator<TwoDirectorListBean>() {
        @Override
        public TwoDirectorListBean createFromParcel(Parcel in) {
            return new TwoDirectorListBean(in);
        }

        @Override
        public TwoDirectorListBean[] newArray(int size) {
            return new TwoDirectorListBean[size];
        }
    };

    /**
     * Stores the given list itself, so later changes to that list show through getItemBeans.
     */
    public TwoDirectorListBean(ArrayList<TwoDirectorItemBean> itemBeans) {
        this.itemBeans = itemBeans;
    }


    public ArrayList<TwoDirectorItemBean> getItemBeans() {
        return itemBeans;
    }

    public void setItemBeans(ArrayList<TwoDirectorItemBean> itemBeans) {
        this.itemBeans = itemBeans;
    }


}
