/*
 * Wraps a File as a leaf list node with a selection flag that starts false. getChildNode builds a
 * new empty list on each call, so the node never reports children.
 */
package com.dradetia.wm1207.video.bean;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ThirdFileBean extends BaseNode {
    private boolean is_sel=false;
    private File file;

    public ThirdFileBean(File file) {
        this.file = file;
    }

    public boolean isIs_sel() {
        return is_sel;
    }

    public void setIs_sel(boolean is_sel) {
        this.is_sel = is_sel;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    @NonNull
    @Override
    public List<BaseNode> getChildNode() {
        return new ArrayList<>();
    }
}
