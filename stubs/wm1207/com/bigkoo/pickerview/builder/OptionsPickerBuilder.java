// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView): not served by Maven
// Central. Written from app A's call sites.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/** Collects the picker's settings and builds it. */
public class OptionsPickerBuilder {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private int subCalSize = 17;
    private int contentTextSize = 18;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Text size (sp) of the dialog's cancel button. */
    public OptionsPickerBuilder setSubCalSize(int size) {
        this.subCalSize = size;
        return this;
    }

    /** Text size (sp) of the rows. */
    public OptionsPickerBuilder setContentTextSize(int size) {
        this.contentTextSize = size;
        return this;
    }

    public OptionsPickerView build() {
        return new OptionsPickerView<>(context, listener, subCalSize, contentTextSize);
    }
}
