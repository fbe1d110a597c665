/*
 * Holds one question and carries it between screens as a Parcelable; TypeFragment receives it
 * through its arguments. The Parcel constructor and writeToParcel must handle the seven fields in
 * the same order with matching read and write calls, because a Parcel stores no field names. Each
 * metatype field picks how the content string next to it is shown.
 */
package com.dradetia.wm1207.questionbank.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradetia.wm1207.practice.bean.ChapterOptionBean;

import java.util.ArrayList;

/**
 * One question of a chapter: type, stem, options (itemList), answer and analysis.
 */
public class ChapterInfoItemBean implements Parcelable {

    private int qtype;
    /**
     * TypeFragment shows this as the right key and hands it to the adapter for grading.
     */
    private String answer;
    /**
     * In TypeFragment, 2 renders qu_content as HTML, 3 loads it as an image address, and any other
     * value shows plain text; an_detail_metatype works the same way for the analysis.
     */
    private int qu_metatype;
    private String qu_content;
    private int an_detail_metatype;
    private String an_detail_content;
    private ArrayList<ChapterOptionBean> itemList;

    public ChapterInfoItemBean() {
    }

    @SuppressWarnings("unchecked")
    protected ChapterInfoItemBean(Parcel in) {
        qtype = in.readInt();
        answer = in.readString();
        qu_metatype = in.readInt();
        qu_content = in.readString();
        an_detail_metatype = in.readInt();
        an_detail_content = in.readString();
        // The option list travels as one serialized ArrayList, so every ChapterOptionBean in it
        // must be Serializable; the cast is unchecked because readSerializable returns a plain
        // Serializable.
        itemList = (ArrayList<ChapterOptionBean>) in.readSerializable();
    }

    public static final Creator<ChapterInfoItemBean> CREATOR = new Creator<ChapterInfoItemBean>() {
        @Override
        public ChapterInfoItemBean createFromParcel(Parcel in) {
            return new ChapterInfoItemBean(in);
        }

        @Override
        public ChapterInfoItemBean[] newArray(int size) {
            return new ChapterInfoItemBean[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(qtype);
        dest.writeString(answer);
        dest.writeInt(qu_metatype);
        dest.writeString(qu_content);
        dest.writeInt(an_detail_metatype);
        dest.writeString(an_detail_content);
        dest.writeSerializable(itemList);
    }

    public int getQtype() {
        return qtype;
    }

    public void setQtype(int qtype) {
        this.qtype = qtype;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getQu_metatype() {
        return qu_metatype;
    }

    public void setQu_metatype(int qu_metatype) {
        this.qu_metatype = qu_metatype;
    }

    public String getQu_content() {
        return qu_content;
    }

    public void setQu_content(String qu_content) {
        this.qu_content = qu_content;
    }

    public int getAn_detail_metatype() {
        return an_detail_metatype;
    }

    public void setAn_detail_metatype(int an_detail_metatype) {
        this.an_detail_metatype = an_detail_metatype;
    }

    public String getAn_detail_content() {
        return an_detail_content;
    }

    public void setAn_detail_content(String an_detail_content) {
        this.an_detail_content = an_detail_content;
    }

    public ArrayList<ChapterOptionBean> getItemList() {
        return itemList;
    }

    public void setItemList(ArrayList<ChapterOptionBean> itemList) {
        this.itemList = itemList;
    }
}
