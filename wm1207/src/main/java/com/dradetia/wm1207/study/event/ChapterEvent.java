/*
 * Bundles an int type code with the second-level chapter it refers to, so both can be handed from
 * one component to another as a single object. The class adds no rules of its own: the meaning of
 * each type value is settled by whoever creates and handles the event.
 */
package com.dradetia.wm1207.study.event;

import com.dradetia.wm1207.study.bean.ChapterSecondItemBean;

public class ChapterEvent {
    private int type;
    private ChapterSecondItemBean secondItemBean;

    public ChapterEvent(int type, ChapterSecondItemBean secondItemBean) {
        this.type = type;
        this.secondItemBean = secondItemBean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ChapterSecondItemBean getSecondItemBean() {
        return secondItemBean;
    }

    public void setSecondItemBean(ChapterSecondItemBean secondItemBean) {
        this.secondItemBean = secondItemBean;
    }
}
