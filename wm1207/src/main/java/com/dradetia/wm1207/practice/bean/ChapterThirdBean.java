/*
 * Leaf node of the chapter tree that holds only a title; getChildNode returns a fresh empty list
 * on each call, so it never has children.
 */
package com.dradetia.wm1207.practice.bean;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 第三级的bean类
 */
public class ChapterThirdBean extends BaseNode {

    private String title;

    public ChapterThirdBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return new ArrayList<>();
    }
}
