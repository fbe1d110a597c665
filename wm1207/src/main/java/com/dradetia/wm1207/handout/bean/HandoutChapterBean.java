/*
 * Holds one top-level chapter category of the handout tree as an expandable node whose children
 * are its second-level chapters.
 */
package com.dradetia.wm1207.handout.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

public class HandoutChapterBean extends BaseExpandNode {
    private String chapter_category_id;
    private String chapter_category_name;
    private List<BaseNode> childNode;
    //parent 中包含 subItem 用于自动生成 childNode
    private List<HandoutChapterSecondBean> list = new ArrayList<>();
    public HandoutChapterBean() {
        // New categories start collapsed, so the first tap expands them.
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


    public List<HandoutChapterSecondBean> getList() {
        return list;
    }

    public void setList(List<HandoutChapterSecondBean> list) {
        this.list = list;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // The child list is copied from list on the first call and then reused. A setList after
        // that call no longer changes the children the adapter sees, and an untouched empty list
        // gives a node with no children.
        if (childNode == null) {
            childNode = new ArrayList<>(list);
        }
        return childNode;
    }
}
