// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView): not served by Maven
// Central. Written from app A's call sites.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Called with the picked row; the stand-in has one column, so options2 and options3 are 0. */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
