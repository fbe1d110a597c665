/*
 * Fills a question's answer footer with the user's chosen option, a right-or-wrong icon and the
 * correct answer, all set once when the view is constructed.
 */
package com.dradetia.wm1207.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradetia.wm1207.R;

public class AnswerShowView extends LinearLayout {

    private String select_number;
    private String answer;
    private boolean isErrorOrRight;

    public AnswerShowView(Context context, AttributeSet attrs, String select_number, String answer, boolean isErrorOrRight) {
        super(context, attrs);
        this.select_number = select_number;
        this.answer = answer;
        this.isErrorOrRight = isErrorOrRight;

        LayoutInflater.from(context).inflate(R.layout.foot_view_answer_show, this, true);

        TextView my_answer = findViewById(R.id.my_answer);
        ImageView my_answer_image = findViewById(R.id.my_answer_image);
        TextView right_key = findViewById(R.id.right_key);

        my_answer.setText(select_number);
        // true shows icon_right and false shows icon_error. The flag is read only here, so showing
        // a different result later needs a new view.
        my_answer_image.setImageResource(isErrorOrRight ? R.drawable.icon_right: R.drawable.icon_error);
        right_key.setText(answer);
    }
}
