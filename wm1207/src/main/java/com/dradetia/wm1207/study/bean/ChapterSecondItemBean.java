/*
 * Holds one second-level chapter of a course (ids, name, image, url, description, video counts) as
 * an expandable tree node whose children are its third-level video items. getChildNode turns
 * threadItem into the BaseNode list the tree adapter walks. A ChapterEvent can carry an instance
 * of this class to pass the chapter along.
 */
package com.dradetia.wm1207.study.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChapterSecondItemBean extends BaseExpandNode implements Serializable {
    private String course_id;
    private String chapter_id;
    private String name;
    private String image;
    private String chapter_url;
    private String chapter_desc;
    private String video_all_count;
    private String video_finish_count;
    /**
     * Starts as an empty list, so a chapter whose items were never set still yields an empty child
     * list rather than failing in getChildNode.
     */
    private ArrayList<ChapterThirdItemBean> threadItem=new ArrayList<>();

    /**
     * Cached child list. It is built on the first getChildNode call and not rebuilt after that.
     */
    private List<BaseNode> childNode;

    /**
     * Collapsed by default; its video items stay hidden until the node is expanded.
     */
    public ChapterSecondItemBean() {
        setExpanded(false);
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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

    public String getVideo_all_count() {
        return video_all_count;
    }

    public void setVideo_all_count(String video_all_count) {
        this.video_all_count = video_all_count;
    }

    public String getVideo_finish_count() {
        return video_finish_count;
    }

    public void setVideo_finish_count(String video_finish_count) {
        this.video_finish_count = video_finish_count;
    }

    public ArrayList<ChapterThirdItemBean> getThreadItem() {
        return threadItem;
    }

    public void setThreadItem(ArrayList<ChapterThirdItemBean> threadItem) {
        this.threadItem = threadItem;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Copies threadItem only on the first call. Items added to threadItem, or a list passed to
        // setThreadItem after that, do not show up as children. A null passed to setThreadItem
        // before the first call makes the copy throw NullPointerException.
        if (childNode==null){
            childNode=new ArrayList<>(threadItem);
        }
        return childNode;
    }



}
