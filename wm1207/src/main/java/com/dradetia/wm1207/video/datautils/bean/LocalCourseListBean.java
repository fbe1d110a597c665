/*
 * Parcelable wrapper that lets the saved course list be stored and read as one value under a
 * single MMKV key.
 */
package com.dradetia.wm1207.video.datautils.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class LocalCourseListBean implements Parcelable {

    private ArrayList<LocalCourseItemBean> courseItems;

    public LocalCourseListBean(ArrayList<LocalCourseItemBean> courseItems) {
        this.courseItems = courseItems;
    }

    /**
     * Leaves courseItems null until setCourseItems is called.
     */
    public LocalCourseListBean() {
    }

    protected LocalCourseListBean(Parcel in) {
        // A null list written by writeTypedList is read back as null.
        courseItems = in.createTypedArrayList(LocalCourseItemBean.CREATOR);
    }

    public static final Creator<LocalCourseListBean> CREATOR = new Creator<LocalCourseListBean>() {
        @Override
        public LocalCourseListBean createFromParcel(Parcel in) {
            return new LocalCourseListBean(in);
        }

        @Override
        public LocalCourseListBean[] newArray(int size) {
            return new LocalCourseListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(courseItems);
    }

    public ArrayList<LocalCourseItemBean> getCourseItems() {
        return courseItems;
    }

    public void setCourseItems(ArrayList<LocalCourseItemBean> courseItems) {
        this.courseItems = courseItems;
    }
}
