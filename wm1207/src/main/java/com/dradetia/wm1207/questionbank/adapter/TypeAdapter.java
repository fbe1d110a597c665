/*
 * Adapts the practice single-choice option list to a two-method listener. The constructor gives
 * the parent a callback that turns its pair of chosen value and correct flag into a call to
 * onRight or onError.
 */
package com.dradetia.wm1207.questionbank.adapter;

import com.dradetia.wm1207.practice.bean.ChapterOptionBean;

import java.util.List;

/**
 * Single-choice options (the practice TypeAdapter): a chosen option tells onRight or onError.
 */
public class TypeAdapter extends com.dradetia.wm1207.practice.adapter.TypeAdapter {

    public TypeAdapter(List<ChapterOptionBean> data, String answer, I_SelectorAction i_selectorAction) {
        super(data, answer, (value, is) -> {
            if (is) {
                i_selectorAction.onRight(value);
            } else {
                i_selectorAction.onError(value);
            }
        });
    }

    public interface I_SelectorAction {
        void onRight(String value);

        void onError(String value);
    }
}
