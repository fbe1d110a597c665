/*
 * Keeps a queue of AlertDialogs and shows them one at a time. addDialog appends to the queue.
 * showDialog shows the head and sets a dismiss listener that removes it and shows the next, so
 * each dismissal moves the queue on until it is empty. The list is static, so all callers share
 * one queue.
 */
package com.dradetia.wm1207.utils;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

public class InstanceDialogUtils {

    private static class DialogUtils2Holder{

        private static final InstanceDialogUtils instance = new InstanceDialogUtils();
    }

    public static InstanceDialogUtils getInstance() {

        // The holder class is initialised on the first call, which creates a single instance
        // lazily.
        return DialogUtils2Holder.instance;
    }

    private InstanceDialogUtils() {

    }

    private static ArrayList<AlertDialog> alertDialogs = new ArrayList<>();

    public static int getAlertDialogSize(){
        return alertDialogs.size();
    }


    public void addDialog(Context context, AlertDialog alertDialog){
        alertDialogs.add(alertDialog);
    }

    public void showDialog(Context context){
        LogUtils.e("TAG", "alertDialogs: " + alertDialogs.size());
        if (alertDialogs.size() == 0){
            return;
        }

        alertDialogs.get(0).show();
        // 当前弹窗关闭后依次显示队列中的下一个
        alertDialogs.get(0).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Removes only the first matching entry, so a dialog added twice is shown a second
                // time.
                alertDialogs.remove(dialog);
                if (alertDialogs.size() > 0){
                    showDialog(context);
                }
            }
        });
    }

    public void removeAllDialog(){
        // Only empties the queue; a dialog already on screen stays open.
        alertDialogs.clear();
    }

    public void dismissDialog(){
        if (alertDialogs.size() == 0){
            return;
        }
        alertDialogs.get(0).dismiss();
    }
}
