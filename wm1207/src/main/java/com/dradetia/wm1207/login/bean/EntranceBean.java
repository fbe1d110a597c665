/*
 * Carries two int codes, several strings, an untyped icon and a list of TabListBean, and lets the
 * whole entry pass between Android components as a Parcelable. The parcel constructor reads the
 * fields in exactly the order that writeToParcel writes them, so the two must always be changed
 * together. Equality and hashing look only at title, so beans with the same title collapse
 * together in sets and maps.
 */
package com.dradetia.wm1207.login.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Objects;

public class EntranceBean implements Parcelable {
    /**
     * Must mirror writeToParcel: two ints, then five strings, then the typed list. A mismatch in
     * order shifts every later read. icon is absent from the stream, so it is null on any bean
     * rebuilt from a parcel.
     */
    protected EntranceBean(Parcel in) {
        style_code = in.readInt();
        template_code = in.readInt();
        title = in.readString();
        api = in.readString();
        url = in.readString();
        needlogin = in.readString();
        info = in.readString();
        tab_list = in.createTypedArrayList(TabListBean.CREATOR);
    }

    /**
     * The Parcelable contract needs this static field, which Android finds by name to rebuild
     * single beans and arrays of them.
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
     * Sets only title, icon and info. The codes stay 0, and api, url, needlogin and tab_list stay
     * null.
     */
    public EntranceBean(String title, Object icon, String info) {
        this.title = title;
        this.icon = icon;
        this.info = info;
    }

    public EntranceBean( ) {
    }

    @Override
    public int describeContents() {
        // Zero means the flattened contents hold no file descriptors.
        return 0;
    }

    // icon is not written to the parcel
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.style_code);
        parcel.writeInt(this.template_code);
        parcel.writeString(this.title);
        parcel.writeString(this.api);
        parcel.writeString(this.url);
        parcel.writeString(this.needlogin);
        parcel.writeString(this.info);
        // A null list is written as a marker, and createTypedArrayList in the constructor reads it
        // back as null rather than as an empty list.
        parcel.writeTypedList(this.tab_list);
    }

    private int style_code;
    private int template_code;
    private String title;
    /**
     * Declared as Object, so any kind of icon value can be stored. It lives only in memory and is
     * lost across parceling.
     */
    private Object icon;
    private String api;
    private String url;
    private String needlogin;
    private String info;
    private List<TabListBean> tab_list;

    public int getStyle_code() {
        return style_code;
    }

    public void setStyle_code(int style_code) {
        this.style_code = style_code;
    }

    public int getTemplate_code() {
        return template_code;
    }

    public void setTemplate_code(int template_code) {
        this.template_code = template_code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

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

    public String getNeedlogin() {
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

    public List<TabListBean> getTab_list() {
        return tab_list;
    }

    public void setTab_list(List<TabListBean> tab_list) {
        this.tab_list = tab_list;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EntranceBean bean = (EntranceBean) o;
        // Only title is compared. Two beans with the same title are equal even when every other
        // field differs, and two beans with null titles are also equal.
        return Objects.equals(title, bean.title);
    }

    @Override
    public int hashCode() {
        // Hashes only title, consistent with equals. A null title hashes to 0, so beans that are
        // equal always share a hash.
        return title != null ? title.hashCode() : 0;
    }

}
