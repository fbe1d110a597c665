/*
 * Parcelable record of one locally saved course, held in LocalCourseListBean. Its identity is
 * courses_id alone, which LocalDataBase relies on for duplicate checks and deletion.
 */
package com.dradetia.wm1207.video.datautils.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class LocalCourseItemBean implements Parcelable {

    private int courses_id;
    private String name;
    /**
     * LocalDataBase.isOldDataBase compares this value with its marker string to tell revised
     * entries from old ones.
     */
    private String course_brief;
    private String course_cover;
    private String createtime;

    public LocalCourseItemBean() {
    }

    /**
     * Field order must match writeToParcel exactly, because stored courses are decoded with this
     * constructor.
     */
    protected LocalCourseItemBean(Parcel in) {
        courses_id = in.readInt();
        name = in.readString();
        course_brief = in.readString();
        course_cover = in.readString();
        createtime = in.readString();
    }

    public static final Creator<LocalCourseItemBean> CREATOR = new Creator<LocalCourseItemBean>() {
        @Override
        public LocalCourseItemBean createFromParcel(Parcel in) {
            return new LocalCourseItemBean(in);
        }

        @Override
        public LocalCourseItemBean[] newArray(int size) {
            return new LocalCourseItemBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(courses_id);
        dest.writeString(name);
        dest.writeString(course_brief);
        dest.writeString(course_cover);
        dest.writeString(createtime);
    }

    public int getCourses_id() {
        return courses_id;
    }

    public void setCourses_id(int courses_id) {
        this.courses_id = courses_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCourse_brief() {
        return course_brief;
    }

    public void setCourse_brief(String course_brief) {
        this.course_brief = course_brief;
    }

    public String getCourse_cover() {
        return course_cover;
    }

    public void setCourse_cover(String course_cover) {
        this.course_cover = course_cover;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LocalCourseItemBean that = (LocalCourseItemBean) o;
        return courses_id == that.courses_id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(courses_id);
    }
}
