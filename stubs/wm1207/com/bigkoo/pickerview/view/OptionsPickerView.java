// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView): not served by Maven
// Central. Written from app A's call sites: a one-column choice dialog instead of a wheel.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the options as a list dialog; tapping a row closes it and calls
 * onOptionsSelect(row, 0, 0, list view). The cancel button closes it without a call.
 */
public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final int subCalSize;
    private final int contentTextSize;
    private final List<T> options = new ArrayList<>();

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int subCalSize, int contentTextSize) {
        this.context = context;
        this.listener = listener;
        this.subCalSize = subCalSize;
        this.contentTextSize = contentTextSize;
    }

    public void setPicker(List<T> options1Items) {
        options.clear();
        options.addAll(options1Items);
    }

    public void show() {
        List<String> labels = new ArrayList<>();
        for (T option : options) {
            labels.add(String.valueOf(option));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, labels) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSize);
                return row;
            }
        };
        AlertDialog[] shown = new AlertDialog[1];
        DialogInterface.OnClickListener pick = (dialog, which) -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onOptionsSelect(which, 0, 0, shown[0].getListView());
            }
        };
        shown[0] = new AlertDialog.Builder(context)
                .setAdapter(adapter, pick)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        shown[0].show();
        Button cancel = shown[0].getButton(DialogInterface.BUTTON_NEGATIVE);
        if (cancel != null) {
            // This stub sizes only the cancel button with subCalSize, since it has no confirm
            // button; in the library the setting sizes both the confirm and cancel buttons.
            cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, subCalSize);
        }
    }
}
