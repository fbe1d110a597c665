/*
 * Carries an entry point's type code, title, API path, link, login flag and info between screens
 * as a Parcelable. The Parcel constructor reads fields in exactly the order writeToParcel writes
 * them. The icon field is not written, so an instance rebuilt from a Parcel has a null icon.
 */
package com.dradetia.wm1207.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class EntranceBean implements Parcelable {
    private int style_code; //类型
    private String title; //标题
    private String api; //接口
    private String url; //跳转链接
    private String needlogin; //是否需要登陆
    private String info;

    /**
     * Required by Parcelable so the framework can rebuild instances, and arrays of them, from a
     * Parcel.
     */
    public static final Creator<EntranceBean> CREATOR = new Creator<EntranceBean>() {
        @Override
        public EntranceBean createFromParcel(Parcel in) {
            return new EntranceBean(in);
        }

        @Override
        public EntranceBean[] newArray(int size) {
            return new EntranceBean[size];
        }
    };

    /**
     * Sets only title, icon and info. style_code stays 0, and api, url and needlogin stay null.
     */
    public EntranceBean(String title, Object icon, String info) {
        this.title = title;
        this.icon = icon;
        this.info = info;
    }

    public EntranceBean(){}

    /**
     * The read order must mirror writeToParcel field for field. A new parcelled field has to be
     * added at the same position in both methods, or every later field reads the wrong value.
     */
    protected EntranceBean(Parcel in) {
        style_code = in.readInt();
        title = in.readString();
        api = in.readString();
        url = in.readString();
        needlogin = in.readString();
        info = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(style_code);
        dest.writeString(title);
        dest.writeString(api);
        dest.writeString(url);
        dest.writeString(needlogin);
        dest.writeString(info);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getStyle_code() {
        return style_code;
    }

    public void setStyle_code(int style_code) {
        this.style_code = style_code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Typed as Object and left out of the Parcel, so it survives only on the instance it was set
     * on.
     */
    private Object icon; //图标

    public Object getIcon() {
        return icon;
    }

    public void setIcon(Object icon) {
        this.icon = icon;
    }

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns the raw string as stored; nothing here turns it into a boolean.
     */
    public String isNeedlogin() {
        return needlogin;
    }

    public void setNeedlogin(String needlogin) {
        this.needlogin = needlogin;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
