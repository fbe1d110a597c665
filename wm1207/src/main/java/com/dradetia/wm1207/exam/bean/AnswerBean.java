/*
 * Holds one answer-sheet entry: a question's position, a display position, a question type, the
 * correct answer, the chosen answer and a boolean flag. It implements Android's Parcelable, so it
 * can travel inside a Parcel between components. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them (flag byte, three ints, two strings), so adding or
 * reordering a field means changing both methods together.
 */
package com.dradetia.wm1207.exam.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AnswerBean implements Parcelable {

    /**不是答案位置*/
    private boolean isPosition =false;

    /**位置*/
    private int item_position;

    /**显示位置*/
    private int show_position;

    /**题目类型*/
    private int item_type;

    /**答案*/
    private String answer;

    /**选择的答案*/
    private String selector_answer;

    protected AnswerBean(Parcel in) {
        // The flag travels as a byte: true is written as 1 and false as 0, and any nonzero byte
        // reads back as true.
        isPosition = in.readByte() != 0;
        item_position = in.readInt();
        show_position = in.readInt();
        item_type = in.readInt();
        answer = in.readString();
        selector_answer = in.readString();
    }

    /**
     * show_position is not a parameter here, so it stays 0 until setShow_position is called.
     */
    public AnswerBean(boolean isPosition,int item_position, int item_type, String answer, String selector_answer) {
        this.isPosition = isPosition;
        this.item_position = item_position;
        this.item_type = item_type;
        this.answer = answer;
        this.selector_answer = selector_answer;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isPosition ? 1 : 0));
        dest.writeInt(item_position);
        dest.writeInt(show_position);
        dest.writeInt(item_type);
        dest.writeString(answer);
        dest.writeString(selector_answer);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR; newArray returns an array whose slots are all null
     * until filled.
     */
    public static final Creator<AnswerBean> CREATOR = new Creator<AnswerBean>() {
        @Override
        public AnswerBean createFromParcel(Parcel in) {
            return new AnswerBean(in);
        }

        @Override
        public AnswerBean[] newArray(int size) {
            return new AnswerBean[size];
        }
    };

    public boolean isPosition() {
        return isPosition;
    }

    public void setPosition(boolean position) {
        isPosition = position;
    }

    public int getItem_position() {
        return item_position;
    }

    public void setItem_position(int item_position) {
        this.item_position = item_position;
    }

    public int getShow_position() {
        return show_position;
    }

    public void setShow_position(int show_position) {
        this.show_position = show_position;
    }

    public int getItem_type() {
        return item_type;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getSelector_answer() {
        return selector_answer;
    }

    public void setSelector_answer(String selector_answer) {
        this.selector_answer = selector_answer;
    }
}
