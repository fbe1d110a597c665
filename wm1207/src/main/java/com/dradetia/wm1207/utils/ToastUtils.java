package com.dradetia.wm1207.utils;

import android.content.Context;
import android.widget.Toast;

import com.dradetia.wm1207.App;

public class ToastUtils {

    private ToastUtils() {
    }

    /** JsonCallback's Type/Class constructors leave its context null: the Application shows those. */
    public static void show(Context context, String msg) {
        Context app = context == null ? App.getInstance() : context.getApplicationContext();
        Toast.makeText(app, msg, Toast.LENGTH_SHORT).show();
    }
}
