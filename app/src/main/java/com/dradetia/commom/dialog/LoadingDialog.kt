package com.dradetia.commom.dialog

import android.app.Dialog
import android.content.Context
import com.dradetia.commom.R

/**
 * The dialog the base screens show while their view model is loading (common_loading_dialog).
 */
class LoadingDialog(context: Context) : Dialog(context) {
    init {
        setContentView(R.layout.common_loading_dialog)
        setCancelable(false)
    }
}
