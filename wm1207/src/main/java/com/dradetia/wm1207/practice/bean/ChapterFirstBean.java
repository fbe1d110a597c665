/*
 * First-level chapter node for the expandable chapter list. It carries a category id, a name and
 * its ChapterSecondBean children, and it starts collapsed.
 */
package com.dradetia.wm1207.practice.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 章节数据类
 */
public class ChapterFirstBean extends BaseExpandNode {
    public ChapterFirstBean() {
        //一开始是否展开
        setExpanded(false);
    }

    private String chapter_category_id;
    private String name;
    private List<ChapterSecondBean> chapters;
    private List<BaseNode> childNode;

    public String getChapter_category_id() {
        return chapter_category_id;
    }

    public void setChapter_category_id(String chapter_category_id) {
        this.chapter_category_id = chapter_category_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ChapterSecondBean> getChapters() {
        return chapters;
    }

    public void setChapters(List<ChapterSecondBean> chapters) {
        this.chapters = chapters;
    }

    /**
     * Copies chapters into a BaseNode list on the first call and returns that same list
     * afterwards, so a later setChapters does not change the children. If chapters is still null
     * at the first call, the ArrayList copy throws NullPointerException.
     */
    @Override
    public List<BaseNode> getChildNode() {
        if (childNode == null) {
            childNode = new ArrayList<>(chapters);
        }
        return childNode;
    }
}
