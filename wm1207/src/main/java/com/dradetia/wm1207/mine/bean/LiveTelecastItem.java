/*
 * A list entry that carries only which of two row kinds it is, reported to the multi-item adapter
 * through getItemType.
 */
package com.dradetia.wm1207.mine.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LiveTelecastItem implements MultiItemEntity{
    public static final int LIVE_START = 1;
    public static final int LIVE_END = 2;
    private int itemType;
    public LiveTelecastItem(int itemType){
        this.itemType = itemType;
    }
    @Override
    public int getItemType() {
        return this.itemType;
    }
}
