/*
 * Holds one top-level chapter category with its name, id and video counts, and serves its
 * second-level chapters as child nodes of an expandable tree. The tree adapter reads the children
 * through getChildNode, which copies list the first time it is asked and keeps that copy.
 */
package com.dradetia.wm1207.study.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChapterFirstItemBean extends BaseExpandNode implements Serializable {
    private String chapter_category_id;
    private String chapter_category_name;
    private String video_all_count;
    private String video_finish_count;
    private List<ChapterSecondItemBean> list;

    /**
     * Starts collapsed, so only the category row shows until it is expanded.
     */
    public ChapterFirstItemBean() {
        setExpanded(false);
    }

    public String getChapter_category_id() {
        return chapter_category_id;
    }

    public void setChapter_category_id(String chapter_category_id) {
        this.chapter_category_id = chapter_category_id;
    }

    public String getChapter_category_name() {
        return chapter_category_name;
    }

    public void setChapter_category_name(String chapter_category_name) {
        this.chapter_category_name = chapter_category_name;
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

    public List<ChapterSecondItemBean> getList() {
        return list;
    }

    public void setList(List<ChapterSecondItemBean> list) {
        this.list = list;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // The copy is made once, so later setList calls do not change the children already handed
        // out; list must be non-null by the first call, since copying a null list throws
        // NullPointerException.
        if (childNode==null){
            childNode= new ArrayList<>(list);
        }
        return childNode;
    }

    /**
     * Lazily filled copy of list, widened to BaseNode for the adapter.
     */
    private List<BaseNode> childNode;


}
