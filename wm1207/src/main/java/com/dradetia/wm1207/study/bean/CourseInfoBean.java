/*
 * Carries one course's details (id, name, brief, cover, category id, content, video url) and can
 * be passed between Android components as a Parcelable. writeToParcel, the Parcel constructor and
 * readFromParcel all handle the seven string fields in the same fixed order. CREATOR builds
 * instances from a parcel through the constructor. CourseItemBean nests one of these and parcels
 * it with writeParcelable.
 */
package com.dradetia.wm1207.study.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CourseInfoBean implements Parcelable {

    private String id;
    private String name;
    private String course_brief;
    private String course_cover;
    private String course_category_id;
    private String content;
    private String video_url;

    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the wire format. Adding, removing or reordering a field means
     * changing both read paths the same way, or every later field is read into the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.course_brief);
        dest.writeString(this.course_cover);
        dest.writeString(this.course_category_id);
        dest.writeString(this.content);
        dest.writeString(this.video_url);
    }

    /**
     * Refills an existing instance, reading the same seven strings in the same order as
     * writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.name = source.readString();
        this.course_brief = source.readString();
        this.course_cover = source.readString();
        this.course_category_id = source.readString();
        this.content = source.readString();
        this.video_url = source.readString();
    }

    public CourseInfoBean() {
    }

    /**
     * Used by CREATOR. It must read in exactly the order writeToParcel writes.
     */
    protected CourseInfoBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.course_brief = in.readString();
        this.course_cover = in.readString();
        this.course_category_id = in.readString();
        this.content = in.readString();
        this.video_url = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getCourse_category_id() {
        return course_category_id;
    }

    public void setCourse_category_id(String course_category_id) {
        this.course_category_id = course_category_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }


    /**
     * Android looks up this static field by name to unmarshal the class, so it must stay public,
     * static and named CREATOR. newArray only allocates an empty typed array.
     */
    public static final Parcelable.Creator<CourseInfoBean> CREATOR = new Parcelable.Creator<CourseInfoBean>() {
        @Override
        public CourseInfoBean createFromParcel(Parcel source) {
            return new CourseInfoBean(source);
        }

        @Override
        public CourseInfoBean[] newArray(int size) {
            return new CourseInfoBean[size];
        }
    };
}
