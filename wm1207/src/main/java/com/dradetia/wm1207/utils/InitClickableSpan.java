/*
 * A ClickableSpan that passes taps to an optional callback and draws its text in a given colour
 * with no underline.
 */
package com.dradetia.wm1207.utils;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class InitClickableSpan extends ClickableSpan {

    private Context context;

    /**
     * This is a colour resource id, not an ARGB value. It is resolved through the context each
     * time the span is drawn.
     */
    private int TextColor;

    private I_initClickableSpan i_initClickableSpan;

    public InitClickableSpan(Context context, int TextColor, I_initClickableSpan i_initClickableSpan){
        this.context = context;
        this.TextColor = TextColor;
        this.i_initClickableSpan = i_initClickableSpan;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (i_initClickableSpan != null){
            i_initClickableSpan.onClick();
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(ContextCompat.getColor(context, TextColor));
        // Runs after super.updateDrawState, so the underline that call enables is turned off again
        // and the given colour replaces the link colour.
        ds.setUnderlineText(false);
    }

    public interface I_initClickableSpan{

        void onClick();
    }


}
