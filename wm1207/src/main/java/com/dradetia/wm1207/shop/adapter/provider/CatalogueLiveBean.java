/*
 * A top-level catalogue section holding a category id and name plus its second-level rows, which
 * it hands to the tree adapter as child nodes.
 */
package com.dradetia.wm1207.shop.adapter.provider;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CatalogueLiveBean extends BaseExpandNode implements Serializable {

    private String chapter_category_id;
    private String chapter_category_name;
    /**
     * getChildNode copies this list, so it must not be null; the initializer makes an unset list
     * yield no children.
     */
    private List<CatalogueLive2Bean> list = new ArrayList<>();

    /**
     * Sections start expanded, so their rows are visible when the tree is first shown.
     */
    public CatalogueLiveBean() {
        setExpanded(true);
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

    public List<CatalogueLive2Bean> getList() {
        return list;
    }

    public void setList(List<CatalogueLive2Bean> list) {
        this.list = list;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // A new ArrayList is needed because a List<CatalogueLive2Bean> is not assignable to
        // List<BaseNode>. Each call returns a fresh copy, so changes to the returned list do not
        // reach this bean.
        return new ArrayList<>(list);
    }
}
