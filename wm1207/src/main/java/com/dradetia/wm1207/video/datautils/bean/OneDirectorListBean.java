/*
 * Wraps a list of OneDirectorItemBean so the whole list can be passed between Android components
 * as one Parcelable. The list is written with writeTypedList and rebuilt through the item type's
 * CREATOR, so item order survives the round trip.
 */
package com.dradetia.wm1207.video.datautils.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class OneDirectorListBean  implements Parcelable {
    private ArrayList<OneDirectorItemBean>itemBeans;

    protected OneDirectorListBean(Parcel in) {
        // Must mirror writeToParcel, which writes one typed list and nothing else. A null list
        // written there comes back as null here, not as an empty list.
        itemBeans = in.createTypedArrayList(OneDirectorItemBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(itemBeans);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OneDirectorListBean> CREATOR = new Creator<OneDirectorListBean>() {
        @Override
        public OneDirectorListBean createFromParcel(Parcel in) {
            return new OneDirectorListBean(in);
        }

        @Override
        public OneDirectorListBean[] newArray(int size) {
            return new OneDirectorListBean[size];
        }
    };

    public OneDirectorListBean(ArrayList<OneDirectorItemBean> itemBeans) {
        this.itemBeans = itemBeans;
    }

    /**
     * Leaves itemBeans null until setItemBeans is called, so callers of getItemBeans must allow
     * for null.
     */
    public OneDirectorListBean() {
    }

    public ArrayList<OneDirectorItemBean> getItemBeans() {
        return itemBeans;
    }

    public void setItemBeans(ArrayList<OneDirectorItemBean> itemBeans) {
        this.itemBeans = itemBeans;
    }
}
