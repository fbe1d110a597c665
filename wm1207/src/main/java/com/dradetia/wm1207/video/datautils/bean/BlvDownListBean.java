/*
 * Wraps the download list so it can be stored as a single Parcelable value under one MMKV key.
 */
package com.dradetia.wm1207.video.datautils.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class  BlvDownListBean implements Parcelable {

    private ArrayList<BlvDownInfoBean> list;

    /**
     * Keeps the given list itself, so later changes to that list are visible through getList.
     */
    public BlvDownListBean(ArrayList<BlvDownInfoBean> list) {
        this.list = list;
    }

    public ArrayList<BlvDownInfoBean> getList() {
        return list;
    }

    public void setList(ArrayList<BlvDownInfoBean> list) {
        this.list = list;
    }

    protected BlvDownListBean(Parcel in) {
        // A list that was written as null reads back as null here, because writeTypedList marks
        // null and createTypedArrayList returns null for that mark.
        list = in.createTypedArrayList(BlvDownInfoBean.CREATOR);
    }

    public static final Creator<BlvDownListBean> CREATOR = new Creator<BlvDownListBean>() {
        @Override
        public BlvDownListBean createFromParcel(Parcel in) {
            return new BlvDownListBean(in);
        }

        @Override
        public BlvDownListBean[] newArray(int size) {
            return new BlvDownListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(list);
    }
}
