/*
 * Shows a drop-down popup with two switches for wrong-question settings, each mirroring a boolean
 * in the default MMKV store. Each switch is seeded from its stored value and writes back on every
 * toggle, so any code reading the same keys sees the change at once, with no separate save step.
 */
package com.dradetia.wm1207.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.Switch;

import com.dradetia.wm1207.R;
import com.tencent.mmkv.MMKV;

public class PopupUtils {


    /**
     * 错题设置弹窗，开关状态保存在 MMKV
     */
    public static void examErrorPopup(Context context, View view) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popView = layoutInflater.inflate(R.layout.view_popup_erroe_exam_more, null, false);
        Switch add_error_button = popView.findViewById(R.id.add_error_button);
        // A key that was never written reads as false, so both switches start off on first use;
        // the key must stay identical to the one encoded in the listener below.
        add_error_button.setChecked(MMKV.defaultMMKV().decodeBool("ADD_ERROR_EXAM", false));
        add_error_button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MMKV.defaultMMKV().encode("ADD_ERROR_EXAM", isChecked);
            }
        });

        Switch remove_error_button = popView.findViewById(R.id.remove_error_button);
        remove_error_button.setChecked(MMKV.defaultMMKV().decodeBool("REMOVE_ERROR_EXAM", false));
        remove_error_button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MMKV.defaultMMKV().encode("REMOVE_ERROR_EXAM", isChecked);
            }
        });
        // Width fills the parent and height wraps the switch layout; the final true makes the
        // window focusable so it takes touch and key input ahead of the activity.
        PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Anchored directly below the given view with no x or y offset.
        popupWindow.showAsDropDown(view, 0, 0);
    }

}
