/*
 * Parcelable record of one downloaded video, stored inside BlvDownListBean and shown as a leaf
 * node in a BaseQuickAdapter node tree. Its identity is chapter_id plus video_id. LocalDataBase's
 * download lookups, however, match on video_id alone.
 */
package com.dradetia.wm1207.video.datautils.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BlvDownInfoBean extends BaseNode implements Parcelable {

    private int chapter_id;
    private String video_id;
    private String video_title;
    /**
     * Percentage from 0 to 100, written by MyDownloadListener.
     */
    private int progress;
    private int bitrate;
    private int fileType;
    private int item_position;

    public BlvDownInfoBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Reordering or inserting a field
     * on either side misreads records already stored in MMKV.
     */
    protected BlvDownInfoBean(Parcel in) {
        chapter_id = in.readInt();
        video_id = in.readString();
        video_title = in.readString();
        progress = in.readInt();
        bitrate = in.readInt();
        fileType = in.readInt();
        item_position = in.readInt();
    }

    public static final Creator<BlvDownInfoBean> CREATOR = new Creator<BlvDownInfoBean>() {
        @Override
        public BlvDownInfoBean createFromParcel(Parcel in) {
            return new BlvDownInfoBean(in);
        }

        @Override
        public BlvDownInfoBean[] newArray(int size) {
            return new BlvDownInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(chapter_id);
        dest.writeString(video_id);
        dest.writeString(video_title);
        dest.writeInt(progress);
        dest.writeInt(bitrate);
        dest.writeInt(fileType);
        dest.writeInt(item_position);
    }


    public int getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getVideo_title() {
        return video_title;
    }

    public void setVideo_title(String video_title) {
        this.video_title = video_title;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getBitrate() {
        return bitrate;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public int getItem_position() {
        return item_position;
    }

    public void setItem_position(int item_position) {
        this.item_position = item_position;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Leaf node: each call returns a new empty list, so adding to the returned list has no
        // effect.
        return new ArrayList<>();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BlvDownInfoBean that = (BlvDownInfoBean) o;
        return chapter_id == that.chapter_id &&
                Objects.equals(video_id, that.video_id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(chapter_id, video_id);
    }
}
