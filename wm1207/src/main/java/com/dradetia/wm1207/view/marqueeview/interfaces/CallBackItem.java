/*
 * Callback contract that hands a position and an associated object to whoever implements it.
 */
package com.dradetia.wm1207.view.marqueeview.interfaces;

public interface CallBackItem {
    void callBackPosition(int position, Object obj);
}
