/*
 * Event sent through LiveEventBus. The type selects one of the two constants, and the untyped
 * payload must be cast by receivers according to that type.
 */
package com.dradetia.wm1207.main.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public class MainEvent implements LiveEvent {
    public static final int MAIN_EVENT_TO_PAGE = 0;
    public static final int MAIN_EVENT_SWITCH_TEXT_SIZE = 1;

    /**
     * The type is not checked against the constants; the no-argument constructor leaves it 0,
     * which equals MAIN_EVENT_TO_PAGE.
     */
    private int mType;
    private Object object;

    public MainEvent() {
    }

    public MainEvent(int type, Object object) {
        this.mType = type;
        this.object = object;
    }

    public int getmType() {
        return mType;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
