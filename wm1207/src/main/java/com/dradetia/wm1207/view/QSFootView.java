/*
 * Custom LinearLayout that inflates the foot_view_qs layout into itself as children, then looks up
 * its answer group, answer text, answer image and key views.
 */
package com.dradetia.wm1207.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradetia.wm1207.R;

public class QSFootView extends LinearLayout {

    /**
     * The layout inflater calls this two-argument constructor when the view appears in an XML
     * layout.
     */
    public QSFootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 初始化视图
        LayoutInflater.from(context).inflate(R.layout.foot_view_qs, this, true);
        // These lookups only succeed after the inflate above, because the ids exist only once
        // foot_view_qs is attached to this view.
        LinearLayout answerGroup = findViewById(R.id.answer_group);
        TextView myAnswer = findViewById(R.id.my_answer);
        ImageView myAnswerImage = findViewById(R.id.my_answer_image);
        TextView rightKey = findViewById(R.id.right_key);

    }

}
