/*
 * Holds one collapsible second-level node with an id, a name and ChapterThirdBean children, which
 * the node adapter reads through getChildNode.
 */
package com.dradetia.wm1207.practice.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 第二级的bean类 (a section of a chapter; a tap opens its questions)
 */
public class ChapterSecondBean extends BaseExpandNode {
    private String id;
    private String name;
    private List<ChapterThirdBean> children;

    /**
     * Nodes start collapsed, so their children stay hidden until the node is expanded.
     */
    public ChapterSecondBean() {
        setExpanded(false);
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

    public List<ChapterThirdBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChapterThirdBean> children) {
        this.children = children;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // A new list is built because a List<ChapterThirdBean> cannot be returned as a
        // List<BaseNode>, so changes to it don't reach children. Null children give null.
        return children == null ? null : new ArrayList<>(children);
    }
}
