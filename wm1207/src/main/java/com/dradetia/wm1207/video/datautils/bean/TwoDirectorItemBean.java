/*
 * Models one expandable node in a chapter tree shown by the BaseQuickAdapter node adapter. Three
 * ids identify the node, and its children are BlvDownInfoBean entries. Only the three ids and the
 * name are parcelled, so an unparcelled copy starts with an empty items list. getChildNode turns
 * items into the cached child list the adapter works on.
 */
package com.dradetia.wm1207.video.datautils.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TwoDirectorItemBean extends BaseExpandNode implements Parcelable {
    private int courses_id;
    private int chapter_category_id;
    private int chapter_id;
    private String name;
    /**
     * The initializer also runs for the Parcel constructor, so items is never null unless setItems
     * passes null. The copy in getChildNode compiles only because BlvDownInfoBean is a BaseNode.
     */
    private List<BlvDownInfoBean> items = new ArrayList<>();
    private List<BaseNode> childNode;

    /**
     * Nodes built this way start collapsed.
     */
    public TwoDirectorItemBean() {
        setExpanded(false);
    }

    protected TwoDirectorItemBean(Parcel in) {
        courses_id = in.readInt();
        chapter_category_id = in.readInt();
        chapter_id = in.readInt();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(courses_id);
        dest.writeInt(chapter_category_id);
        dest.writeInt(chapter_id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TwoDirectorItemBean> CREATOR = new Creator<TwoDirectorItemBean>() {
        @Override
        public TwoDirectorItemBean createFromParcel(Parcel in) {
            return new TwoDirectorItemBean(in);
        }

        @Override
        public TwoDirectorItemBean[] newArray(int size) {
            return new TwoDirectorItemBean[size];
        }
    };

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

    public int getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<BlvDownInfoBean> getItems() {
        return items;
    }

    public void setItems(List<BlvDownInfoBean> items) {
        this.items = items;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Copies items only on the first call. After that, setItems or changes to items are not
        // seen. Example: with 2 items, a first call gives 2 children; a later setItems with 5
        // items still leaves 2 children.
        if (childNode == null) {
            childNode = new ArrayList<>(items);
        }
        return childNode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TwoDirectorItemBean that = (TwoDirectorItemBean) o;
        // Compares only the three ids, and hashCode uses the same three. Two nodes with different
        // names or items are therefore equal, and lookups such as indexOf match on ids alone.
        return courses_id == that.courses_id &&
                chapter_category_id == that.chapter_category_id &&
                chapter_id == that.chapter_id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(courses_id, chapter_category_id, chapter_id);
    }
}
