/*
 * Expandable first-level directory node for a tree adapter, starting collapsed, whose children are
 * the second-level TwoDirectorItemBean entries. It is stored through LocalDataBase in
 * OneDirectorListBean. Only courses_id, chapter_category_id and chapter_category_name go through
 * the parcel, so decoded nodes have an empty items list. Identity is courses_id plus
 * chapter_category_id.
 */
package com.dradetia.wm1207.video.datautils.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OneDirectorItemBean extends BaseExpandNode implements Parcelable {

    /**
     * Cached child list built from items on the first getChildNode call and reused after that.
     */
    private List<BaseNode> childNode;

    private int courses_id;
    private int chapter_category_id;
    private String chapter_category_name;
    private List<TwoDirectorItemBean> items = new ArrayList<>();

    public OneDirectorItemBean() {
        setExpanded(false);
    }

    /**
     * items is not read from the parcel, so a decoded node keeps the empty list from the field
     * initializer.
     */
    protected OneDirectorItemBean(Parcel in) {
        courses_id = in.readInt();
        chapter_category_id = in.readInt();
        chapter_category_name = in.readString();
    }

    public static final Creator<OneDirectorItemBean> CREATOR = new Creator<OneDirectorItemBean>() {
        @Override
        public OneDirectorItemBean createFromParcel(Parcel in) {
            return new OneDirectorItemBean(in);
        }

        @Override
        public OneDirectorItemBean[] newArray(int size) {
            return new OneDirectorItemBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(courses_id);
        dest.writeInt(chapter_category_id);
        dest.writeString(chapter_category_name);
    }

    public int getCourses_id() {
        return courses_id;
    }

    public void setCourses_id(int courses_id) {
        this.courses_id = courses_id;
    }

    public int getChapter_category_id() {
        return chapter_category_id;
    }

    public void setChapter_category_id(int chapter_category_id) {
        this.chapter_category_id = chapter_category_id;
    }

    public String getChapter_category_name() {
        return chapter_category_name;
    }

    public void setChapter_category_name(String chapter_category_name) {
        this.chapter_category_name = chapter_category_name;
    }

    /**
     * Once getChildNode has run, the cached childNode is returned instead of this list, so calling
     * setItems afterwards does not change the children the adapter sees.
     */
    public void setItems(List<TwoDirectorItemBean> items) {

        this.items = items;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Copies items into a new list on first use. Example: with 3 items, childNode gets 3
        // entries; a fourth item added to items later does not appear.
        if (childNode == null) {
            childNode = new ArrayList<>(items);
        }
        return childNode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OneDirectorItemBean that = (OneDirectorItemBean) o;
        return courses_id == that.courses_id &&
                chapter_category_id == that.chapter_category_id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(courses_id, chapter_category_id);
    }
}
