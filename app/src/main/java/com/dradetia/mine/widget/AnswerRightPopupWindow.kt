/*
 * Builds a full-screen popup from a layout holding one next button, and lets callers show it, hide
 * it and attach the button's click handler. The constructor does all of the setup, so the other
 * methods can be called right after construction.
 */
package com.dradetia.mine.widget

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.PopupWindow
import com.dradetia.mine.R

class AnswerRightPopupWindow {

    lateinit var btnNext: Button
    lateinit var mView: View
    lateinit var mPopWindow: PopupWindow

    constructor(layoutInflater: LayoutInflater) {
        initView(layoutInflater)
    }

    fun initView(layoutInflater: LayoutInflater) {
        mView = layoutInflater.inflate(R.layout.mine_popupwindow_answer_right, null)
        mView.isFocusable = true
        mView.isFocusableInTouchMode = true
        btnNext = mView.findViewById(R.id.btnNext)
        // Both sizes are MATCH_PARENT, so the popup covers the whole window; with clipping
        // disabled it may also extend past the screen edges.
        mPopWindow = PopupWindow(mView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        mPopWindow.isFocusable = false
        mPopWindow.isOutsideTouchable = false
        mPopWindow.isClippingEnabled = false
        mPopWindow.setBackgroundDrawable(ColorDrawable(0))
        // Swallow the back key so it does not close the popup
        mView.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    fun dismiss() {
        // The isShowing check makes a second dismiss, or one before show, do nothing.
        if (mPopWindow.isShowing) mPopWindow.dismiss()
    }

    fun show() {
        mPopWindow.showAtLocation(mView, Gravity.BOTTOM, 0, 0)
    }

    //按钮
    fun setBtnNextListener(listener: View.OnClickListener) {
        btnNext.setOnClickListener(listener)
    }
}
