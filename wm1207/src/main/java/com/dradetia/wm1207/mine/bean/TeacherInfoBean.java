/*
 * Holds a teacher's contact card: a nickname, a message and three contact handles. It implements
 * Parcelable so UserBean can nest it through writeParcelable and readParcelable.
 */
package com.dradetia.wm1207.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TeacherInfoBean implements Parcelable {

    private String nickname;
    private String teacher_message;
    private String phone;
    private String wechat_number;
    private String qq_number;

    public TeacherInfoBean() {
    }

    /**
     * Reads the five strings in exactly the order writeToParcel writes them. Reordering one side
     * without the other shifts every value into the wrong field.
     */
    protected TeacherInfoBean(Parcel in) {
        nickname = in.readString();
        teacher_message = in.readString();
        phone = in.readString();
        wechat_number = in.readString();
        qq_number = in.readString();
    }

    /**
     * readParcelable in UserBean rebuilds this bean through this static CREATOR.
     */
    public static final Creator<TeacherInfoBean> CREATOR = new Creator<TeacherInfoBean>() {
        @Override
        public TeacherInfoBean createFromParcel(Parcel in) {
            return new TeacherInfoBean(in);
        }

        @Override
        public TeacherInfoBean[] newArray(int size) {
            return new TeacherInfoBean[size];
        }
    };

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field is a string and writeString accepts null, so unset contacts come back as
        // null.
        dest.writeString(nickname);
        dest.writeString(teacher_message);
        dest.writeString(phone);
        dest.writeString(wechat_number);
        dest.writeString(qq_number);
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getTeacher_message() {
        return teacher_message;
    }

    public void setTeacher_message(String teacher_message) {
        this.teacher_message = teacher_message;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWechat_number() {
        return wechat_number;
    }

    public void setWechat_number(String wechat_number) {
        this.wechat_number = wechat_number;
    }

    public String getQq_number() {
        return qq_number;
    }

    public void setQq_number(String qq_number) {
        this.qq_number = qq_number;
    }
}
