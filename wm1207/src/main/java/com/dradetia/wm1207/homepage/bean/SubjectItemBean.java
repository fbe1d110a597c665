/*
 * Describes a subject by name, id, two background strings and a chapter category number, and is
 * Parcelable. writeToParcel and the Parcel constructor move the five fields in the same order.
 * equals and hashCode both depend on name alone, so two items with the same name are equal even
 * when their ids differ.
 */
package com.dradetia.wm1207.homepage.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SubjectItemBean implements Parcelable {
    private String name;
    private String id;
    private String background_selected;

    public SubjectItemBean(){
        super();
    }

    private String background;
    /**
     * Defaults to -1 for items built with the no-argument constructor. An unparceled item takes
     * whatever value was written, including -1.
     */
    private int chapter_category = -1;

    protected SubjectItemBean(Parcel in) {
        name = in.readString();
        id = in.readString();
        background_selected = in.readString();
        background = in.readString();
        // chapter_category is read last as an int, matching the final writeInt in writeToParcel.
        chapter_category = in.readInt();
    }

    public static final Creator<SubjectItemBean> CREATOR = new Creator<SubjectItemBean>() {
        @Override
        public SubjectItemBean createFromParcel(Parcel in) {
            return new SubjectItemBean(in);
        }

        @Override
        public SubjectItemBean[] newArray(int size) {
            return new SubjectItemBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(id);
        dest.writeString(background_selected);
        dest.writeString(background);
        dest.writeInt(chapter_category);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBackground_selected() {
        return background_selected;
    }

    public void setBackground_selected(String background_selected) {
        this.background_selected = background_selected;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public int getChapter_category() {
        return chapter_category;
    }

    public void setChapter_category(int chapter_category) {
        this.chapter_category = chapter_category;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares only the name. For example, items named A with ids 1 and 2 are equal, and the
        // backgrounds and chapter_category play no part.
        if (obj instanceof SubjectItemBean){
            SubjectItemBean other = (SubjectItemBean) obj;
            return this.name.equals(other.getName());
        }
        // Any object that is not a SubjectItemBean falls back to Object identity, which is false
        // for another type or for null.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // A null name hashes to 0, which keeps the hash consistent with the name-only equality.
        return name == null ? 0 : name.hashCode();
    }
}
