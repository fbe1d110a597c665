package com.dradetia.wm1207.shop.adapter.provider;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.List;

/**
 * Second catalogue level: one row (a course) of a chapter category. It has no children.
 */
public class CatalogueLive2Bean extends BaseExpandNode implements Serializable {
    private String name;

    public CatalogueLive2Bean() {
        setExpanded(false);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
