/*
 * Plain holder for one chapter's details in a single-chapter response: ids, image, name, url,
 * description and course id, all kept as strings. It has no logic or checks, and any field the
 * response leaves out stays null.
 */
package com.dradetia.wm1207.study.bean;

public class ChapterThirdInfoBean {

    private String chapter_id;
    /**
     * Kept as a string, unlike the int video id that StudyModel.playFeedback takes, so a caller
     * must convert it before passing it there.
     */
    private String videos_id;
    private String image;
    private String name;
    private String chapter_url;
    private String chapter_desc;
    private String course_id;

    public String getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public String getVideos_id() {
        return videos_id;
    }

    public void setVideos_id(String videos_id) {
        this.videos_id = videos_id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getChapter_url() {
        return chapter_url;
    }

    public void setChapter_url(String chapter_url) {
        this.chapter_url = chapter_url;
    }

    public String getChapter_desc() {
        return chapter_desc;
    }

    public void setChapter_desc(String chapter_desc) {
        this.chapter_desc = chapter_desc;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }
}
