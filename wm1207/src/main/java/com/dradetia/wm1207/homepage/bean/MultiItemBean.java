/*
 * Pairs an untyped payload with an item type, so a multi-type list adapter can choose a layout
 * from getItemType.
 */
package com.dradetia.wm1207.homepage.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultiItemBean implements MultiItemEntity {

    private int itemType;
    private Object object;

    public MultiItemBean(int itemType, Object object) {
        this.itemType = itemType;
        this.object = object;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Callers must cast this to the class that matches itemType.
     */
    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
