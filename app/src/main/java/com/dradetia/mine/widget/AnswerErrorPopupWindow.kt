/*
 * Builds a full-screen popup that shows a correct answer beside a submitted one, with a next
 * button. The constructor inflates the layout and configures the PopupWindow at once, so every
 * lateinit field is set before any other method can run. Callers fill the texts with setData,
 * attach a handler with setBtnNextListener, then call show and dismiss.
 */
package com.dradetia.mine.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import android.widget.TextView
import com.dradetia.mine.R

class AnswerErrorPopupWindow(layoutInflater: LayoutInflater) {

    lateinit var mView: View
    lateinit var tvRealAnswer: TextView
    lateinit var tvSubmitAnswer:TextView
    lateinit var btnNext:Button
    lateinit var mPopWindow: PopupWindow

    init {
        initView(layoutInflater)
    }

    fun initView(layoutInflater: LayoutInflater) {
        mView=layoutInflater.inflate(R.layout.mine_popupwindow_answer_error, null)
        mView.isFocusable=true
        mView.isFocusableInTouchMode=true
        tvRealAnswer=mView.findViewById(R.id.tvRealAnswer);
        tvSubmitAnswer=mView.findViewById(R.id.tvSubmitAnswer);
        btnNext=mView.findViewById(R.id.btnNext);

        mPopWindow= PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        // With focus and outside touches off and clipping disabled, the window may extend past the
        // screen edges, and the transparent drawable leaves the layout's own background visible.
        mPopWindow.isFocusable=false
        mPopWindow.isOutsideTouchable=false
        mPopWindow.isClippingEnabled=false
        mPopWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // swallow the back key so it cannot close the popup
        mView.setOnKeyListener { v, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    /**
     * The isShowing guard makes this a no-op when the popup is hidden or already closed.
     */
    fun dismiss(){
        if (mPopWindow.isShowing){
            mPopWindow.dismiss()
        }
    }

    fun show(){
        mPopWindow.showAtLocation(mView, Gravity.BOTTOM, 0, 0)
    }

    fun setData(realAnswer:String,submitAnswer:String) {
        tvRealAnswer.text=realAnswer;
        tvSubmitAnswer.text=submitAnswer;
    }

    /**
     * Replaces any listener set earlier on the button.
     */
    fun setBtnNextListener(listener: View.OnClickListener) {
        btnNext.setOnClickListener(listener);
    }

}
