/*
 * Shows the user's "我的班主任" (head teacher): name, a message and the phone, WeChat and QQ contacts,
 * loaded from MineModel.getMyTeacherInfo. A successful response shows the detail group and hides
 * the EmptyView. An error does the reverse, showing the EmptyView set up as NO_TEACHER. The three
 * copy buttons read whatever text their label holds at that moment. So they copy the last loaded
 * value, or show a "none" toast when that label is empty.
 */
package com.dradetia.wm1207.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.mine.bean.TeacherInfoBean;
import com.dradetia.wm1207.mine.model.MineModel;
import com.dradetia.wm1207.utils.ToastUtils;
import com.dradetia.wm1207.view.EmptyView;
import com.lzy.okgo.model.Response;

public class MyTeacherActivity extends BaseActivity implements View.OnClickListener {
    public static void actionStart(Context context){
        Intent intent=new Intent(context,MyTeacherActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_teacher;
    }

    /**
     * Set up as NO_TEACHER in initView and made visible only by the error callback.
     */
    private EmptyView emptyView;
    /**
     * Filled by the success callback. The phone, WeChat and QQ labels also serve as the source
     * text for the copy buttons.
     */
    private TextView teacher_name, teacher_message, teacher_phone, teacher_weixin, teacher_qq;
    /**
     * Fetched once in initView and reused for every copy.
     */
    private ClipboardManager mClipboardManager;
    /**
     * Container for the teacher details. It is shown on success and hidden on error, always the
     * opposite of emptyView.
     */
    private View teacher_group;

    @Override
    protected void initView(Bundle savedInstanceState) {
        findViewById(R.id.view_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.view_title)).setText("我的班主任");
        teacher_group = findViewById(R.id.teacher_group);
        teacher_name = findViewById(R.id.teacher_name);
        teacher_message = findViewById(R.id.teacher_message);
        teacher_phone = findViewById(R.id.teacher_phone);
        teacher_weixin = findViewById(R.id.teacher_weixin);
        teacher_qq = findViewById(R.id.teacher_qq);

        findViewById(R.id.copy_teacher_phone).setOnClickListener(this);
        findViewById(R.id.copy_teacher_weixin).setOnClickListener(this);
        findViewById(R.id.copy_teacher_qq).setOnClickListener(this);
        mClipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        emptyView = findViewById(R.id.emptyView);
        emptyView.setData(EmptyView.NO_TEACHER);
        // Starts hidden, so nothing is shown as missing before the request has answered.
        emptyView.setVisibility(View.GONE);
    }

    @Override
    protected void getData(int page, boolean isShowLoading) {
        // The loading flag is passed as true whatever isShowLoading is. The page argument is not
        // used because the response is a single record, not a list.
        MineModel.getMyTeacherInfo(this, new JsonCallback<ResponseBean<TeacherInfoBean>>(this, true) {
            @Override
            public void onSuccess(Response<ResponseBean<TeacherInfoBean>> response) {
                // Visibility changes before the null check. A success with null data therefore
                // shows the group with the labels' previous text.
                teacher_group.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                TeacherInfoBean data = response.body().data;
                if (data == null) return;
                teacher_name.setText(data.getNickname());
                teacher_message.setText(data.getTeacher_message());
                teacher_phone.setText(data.getPhone());
                teacher_weixin.setText(data.getWechat_number());
                teacher_qq.setText(data.getQq_number());
            }

            @Override
            public void onError(Response<ResponseBean<TeacherInfoBean>> response) {
                // Keeps the base JsonCallback error handling, then swaps the detail group for the
                // empty view.
                super.onError(response);
                teacher_group.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_back:
                finish();
                break;
            case R.id.copy_teacher_phone:
                // Each toast text is the "no phone / WeChat / QQ number" message shown when that
                // label is empty.
                copy(teacher_phone, "暂无手机号");
                break;
            case R.id.copy_teacher_weixin:
                copy(teacher_weixin, "暂无微信号");
                break;
            case R.id.copy_teacher_qq:
                copy(teacher_qq, "暂无QQ号");
                break;
        }
    }

    /**
     * Reads the label's current text. If it is empty it shows the given toast and stops. Otherwise
     * it places the text on the clipboard as a plain-text clip labelled "text", replacing what was
     * there, and toasts "复制完成" (copy done).
     */
    private void copy(TextView textView, String toast) {
        if (TextUtils.isEmpty(textView.getText().toString())) {
            ToastUtils.show(this, toast);
            return;
        }
        mClipboardManager.setPrimaryClip(ClipData.newPlainText("text", textView.getText().toString()));
        ToastUtils.show(this, "复制完成");
    }
}
