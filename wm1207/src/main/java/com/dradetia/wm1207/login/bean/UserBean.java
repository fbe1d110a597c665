/*
 * Carries a user's session token, profile, selected subject and course category, agreement
 * details, a nested TeacherInfoBean and a list of EntranceBean. It implements Parcelable so it can
 * pass between components. The parcel constructor and writeToParcel must list all fourteen fields
 * in the same order with matching read and write kinds, so a new field has to go into both at the
 * same place.
 */
package com.dradetia.wm1207.login.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dradetia.wm1207.mine.bean.TeacherInfoBean;

import java.util.ArrayList;

public class UserBean implements Parcelable {

    private String token;
    private String mobile;
    private String nickname;
    private String avatar;
    private String subject_id;
    private String course_category_id;
    private String course_category_name;
    /**
     * Starts at -1 instead of 0 for any instance built with the no-argument constructor and never
     * set. The parcel constructor replaces it with the written int.
     */
    private int chapter_category = -1;
    private String agreement_fullname;
    private String agreement_cert_type;
    private String agreement_cert_number;
    private String agreement_contact;
    /**
     * Nested Parcelable written with writeParcelable, so a null teacher_info is allowed and comes
     * back null.
     */
    private TeacherInfoBean teacher_info;
    /**
     * Written with writeTypedList and rebuilt with EntranceBean.CREATOR, so a null list comes back
     * null rather than empty.
     */
    private ArrayList<EntranceBean> entrance;

    public UserBean() {
    }

    /**
     * Reads fields strictly in writeToParcel's order: seven strings, the int, four more strings,
     * then the nested bean and the list.
     */
    protected UserBean(Parcel in) {
        token = in.readString();
        mobile = in.readString();
        nickname = in.readString();
        avatar = in.readString();
        subject_id = in.readString();
        course_category_id = in.readString();
        course_category_name = in.readString();
        chapter_category = in.readInt();
        agreement_fullname = in.readString();
        agreement_cert_type = in.readString();
        agreement_cert_number = in.readString();
        agreement_contact = in.readString();
        // TeacherInfoBean's class loader lets the parcel find that class's CREATOR while
        // unparcelling.
        teacher_info = in.readParcelable(TeacherInfoBean.class.getClassLoader());
        entrance = in.createTypedArrayList(EntranceBean.CREATOR);
    }

    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel in) {
            return new UserBean(in);
        }

        @Override
        public UserBean[] newArray(int size) {
            return new UserBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeString(mobile);
        dest.writeString(nickname);
        dest.writeString(avatar);
        dest.writeString(subject_id);
        dest.writeString(course_category_id);
        dest.writeString(course_category_name);
        dest.writeInt(chapter_category);
        dest.writeString(agreement_fullname);
        dest.writeString(agreement_cert_type);
        dest.writeString(agreement_cert_number);
        dest.writeString(agreement_contact);
        // The flags are passed on, so the nested bean is written under the same conditions as this
        // one.
        dest.writeParcelable(teacher_info, flags);
        dest.writeTypedList(entrance);
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public String getCourse_category_id() {
        return course_category_id;
    }

    public void setCourse_category_id(String course_category_id) {
        this.course_category_id = course_category_id;
    }

    public String getCourse_category_name() {
        return course_category_name;
    }

    public void setCourse_category_name(String course_category_name) {
        this.course_category_name = course_category_name;
    }

    public int getChapter_category() {
        return chapter_category;
    }

    public void setChapter_category(int chapter_category) {
        this.chapter_category = chapter_category;
    }

    public String getAgreement_fullname() {
        return agreement_fullname;
    }

    public void setAgreement_fullname(String agreement_fullname) {
        this.agreement_fullname = agreement_fullname;
    }

    public String getAgreement_cert_type() {
        return agreement_cert_type;
    }

    public void setAgreement_cert_type(String agreement_cert_type) {
        this.agreement_cert_type = agreement_cert_type;
    }

    public String getAgreement_cert_number() {
        return agreement_cert_number;
    }

    public void setAgreement_cert_number(String agreement_cert_number) {
        this.agreement_cert_number = agreement_cert_number;
    }

    public String getAgreement_contact() {
        return agreement_contact;
    }

    public void setAgreement_contact(String agreement_contact) {
        this.agreement_contact = agreement_contact;
    }

    public TeacherInfoBean getTeacher_info() {
        return teacher_info;
    }

    public void setTeacher_info(TeacherInfoBean teacher_info) {
        this.teacher_info = teacher_info;
    }

    /**
     * Returns the stored list itself, so changes made by the caller also change this bean.
     */
    public ArrayList<EntranceBean> getEntrance() {
        return entrance;
    }

    /**
     * Keeps the caller's list by reference, with no copy.
     */
    public void setEntrance(ArrayList<EntranceBean> entrance) {
        this.entrance = entrance;
    }
}
