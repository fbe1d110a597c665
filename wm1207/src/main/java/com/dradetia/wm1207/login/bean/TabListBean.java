/*
 * Carries an int id and a name, and implements Parcelable so the pair can travel in a Parcel,
 * rebuilt through CREATOR.
 */
package com.dradetia.wm1207.login.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TabListBean implements Parcelable {

    private int id;
    private String name;

    public TabListBean() {
    }

    /**
     * Reads id, then name, matching writeToParcel exactly. Reordering either side alone would put
     * values into the wrong fields.
     */
    protected TabListBean(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    /**
     * The Parcelable framework looks up this static CREATOR to rebuild instances and arrays.
     */
    public static final Creator<TabListBean> CREATOR = new Creator<TabListBean>() {
        @Override
        public TabListBean createFromParcel(Parcel in) {
            return new TabListBean(in);
        }

        @Override
        public TabListBean[] newArray(int size) {
            return new TabListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        // writeString accepts null, so an unset name comes back as null.
        dest.writeString(name);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
