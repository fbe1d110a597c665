/*
 * Inflates the agreement layout into this view and fills its text view with the user agreement
 * text from StringUtils, making links in that text respond to taps.
 */
package com.dradetia.wm1207.view;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.utils.StringUtils;

public class AgreementLayout extends RelativeLayout {
    public AgreementLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_agreement, this, true);
        TextView agreement_content = findViewById(R.id.agreement_content);
        agreement_content.setText(StringUtils.getUserAgreementString(getContext()));
        // LinkMovementMethod lets taps on link spans in the text open them; without it the links
        // still render but do nothing when tapped.
        agreement_content.setMovementMethod(LinkMovementMethod.getInstance());

    }
}
