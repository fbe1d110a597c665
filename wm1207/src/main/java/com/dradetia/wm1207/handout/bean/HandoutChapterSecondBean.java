package com.dradetia.wm1207.handout.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Second handout level (a section). Its handouts are fetched on first open and kept in threadItem,
 * which is also the child list the adapter shows and replaces.
 */
public class HandoutChapterSecondBean extends BaseExpandNode {
    private String name;
    private String chapter_id;
    private List<HandoutChapterThreeBean> threadItem = new ArrayList<>();
    private List<BaseNode> childNode;

    public HandoutChapterSecondBean() {
        setExpanded(false);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public List<HandoutChapterThreeBean> getThreadItem() {
        return threadItem;
    }

    public void setThreadItem(List<HandoutChapterThreeBean> threadItem) {
        this.threadItem = threadItem;
        childNode = null;
    }

    @Override
    public List<BaseNode> getChildNode() {
        if (childNode == null) {
            childNode = new ArrayList<>(threadItem);
        }
        return childNode;
    }
}
