/*
 * Lets the user write a feedback message and a contact phone number and send them, or open the
 * list of feedback they sent earlier. All three clickable views (back, the header action and the
 * submit button) are routed through one onClick switch. Submitting reads both fields at that
 * moment and passes the text unchanged to MineModel.addFeedback, so any empty-field handling and
 * the result of the request belong to that call.
 */
package com.dradetia.wm1207.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.mine.model.MineModel;

public class FeedbackActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Opens this screen from any Context and passes no extras.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    /**
     * Filled in initView and read only when the submit button is clicked.
     */
    private EditText content, phone;

    @Override
    protected void initView(Bundle savedInstanceState) {
        findViewById(R.id.view_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.view_title)).setText("问题反馈");
        // The header's right-hand action view is relabelled "我的反馈" ("my feedback") and opens
        // FeedbackListActivity.
        TextView view_setting = findViewById(R.id.view_setting);
        view_setting.setText("我的反馈");
        view_setting.setOnClickListener(this);
        content = findViewById(R.id.content);
        phone = findViewById(R.id.phone);
        findViewById(R.id.feedback_button).setOnClickListener(this);
    }

    @Override
    protected void getData(int page, boolean isShowLoading) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_back:
                finish();
                break;
            case R.id.view_setting://我的反馈
                FeedbackListActivity.actionStart(this);
                break;
            case R.id.feedback_button:
                // The text is read at click time, so repeated taps send whatever the fields hold
                // at that moment, even if it is empty.
                MineModel.addFeedback(this, content.getText().toString(), phone.getText().toString());
                break;
        }
    }
}
