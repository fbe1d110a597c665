/*
 * Holds one leaf entry of the expandable handout tree: a title, a size string and a url, with no
 * children beneath it.
 */
package com.dradetia.wm1207.handout.bean;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.List;

/**
 * One handout file. Serializable: a download task keeps it as its extra1.
 */
public class HandoutChapterThreeBean extends BaseNode implements Serializable {
    private String title;
    private String format_size;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFormat_size() {
        return format_size;
    }

    public void setFormat_size(String format_size) {
        this.format_size = format_size;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Returning null gives this node no child list, so the tree adapter has nothing to expand
        // under it.
        return null;
    }
}
