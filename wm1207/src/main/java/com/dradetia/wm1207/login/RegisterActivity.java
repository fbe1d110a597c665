/*
 * Registration screen. Besides phone, SMS code, password and login_checkbox, it needs a subject
 * chosen from a picker. The first tap on login_index fetches the list with LoginModel.index and
 * builds an OptionsPickerView; later taps reuse it, and the pick is kept in selectBean for the
 * register call. Sending a code uses the purpose "register" with the phone, image code, the
 * image's nonce and the countdown.
 */
package com.dradetia.wm1207.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.login.bean.IndexSubjectBean;
import com.dradetia.wm1207.login.model.LoginModel;
import com.dradetia.wm1207.utils.TimeCountUtils;
import com.dradetia.wm1207.view.ImageCodeView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class RegisterActivity extends BaseActivity implements View.OnClickListener, OnOptionsSelectListener {

    private EditText login_phone;
    private EditText login_code;
    private TextView login_send_code;
    private EditText login_password;
    private CheckBox login_checkbox;
    private TextView login_index;
    /**
     * Null until the subject list has been fetched and built; its null state decides whether a tap
     * on login_index fetches or just shows.
     */
    private OptionsPickerView optionsPickerView;

    private TimeCountUtils timeCountUtils;

    /**
     * Kept so a picker index can be mapped back to its bean; the picker's rows are built from it
     * in the same order.
     */
    private List<IndexSubjectBean> bodyData = null;
    /**
     * Null until a subject is picked, and passed to register as is, so a register tap before any
     * pick sends null.
     */
    private IndexSubjectBean selectBean = null;

    private EditText login_img_code;
    private ImageCodeView imageCodeView;
    private CheckBox checkBox;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        findViewById(R.id.view_back).setOnClickListener(this);
        TextView view_title = findViewById(R.id.view_title);
        view_title.setText("\u6ce8\u518c");
        login_phone = findViewById(R.id.login_phone);
        login_code = findViewById(R.id.login_code);
        login_send_code = findViewById(R.id.login_send_code);
        login_password = findViewById(R.id.login_password);
        login_checkbox = findViewById(R.id.login_checkbox);
        login_index = findViewById(R.id.login_index);
        login_img_code = findViewById(R.id.login_img_code);
        imageCodeView = findViewById(R.id.image_code);
        checkBox = findViewById(R.id.checkBox);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    login_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    login_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                login_password.setSelection(login_password.length());
            }
        });
        // Created before the send-code listener is attached, so a tap always finds the countdown
        // set.
        timeCountUtils = new TimeCountUtils(TimeCountUtils.MILLIS_IN_FUTURE, TimeCountUtils.COUNT_DOWN_INTERVAL, login_send_code);
        login_send_code.setOnClickListener(this);
        findViewById(R.id.login_button).setOnClickListener(this);
        findViewById(R.id.go_login).setOnClickListener(this);
        login_index.setOnClickListener(this);
        imageCodeView.setOnClickListener(this);
    }

    @Override
    protected void getData(int pager, boolean pullToRefresh) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_button: {
                // Uses selectBean rather than the login_index text, so the value sent is the last
                // option picked.
                LoginModel.register(this, login_phone.getText().toString(), login_code.getText().toString(), login_password.getText().toString(), selectBean, login_checkbox.isChecked());
                break;
            }
            case R.id.login_send_code: {
                LoginModel.sendCode(this, login_phone.getText().toString(), "register", login_img_code.getText().toString(), imageCodeView.getNonceStr(), timeCountUtils);
                break;
            }
            case R.id.view_back:
            case R.id.go_login:
                finish();
                break;
            case R.id.login_index:
                // Fetch once: a built picker is shown directly; otherwise the list is requested,
                // and the picker is built and shown when the reply arrives. If the reply has no
                // data, no picker is made and the next tap requests again.
                if (optionsPickerView != null) {
                    optionsPickerView.show();
                } else {
                    LoginModel.index(RegisterActivity.this, new JsonCallback<ResponseBean<List<IndexSubjectBean>>>(this, true) {
                        @Override
                        public void onSuccess(Response<ResponseBean<List<IndexSubjectBean>>> response) {
                            // Stored before building the picker because onOptionsSelect indexes
                            // bodyData later.
                            bodyData = response.body().data;
                            indexPickerView(bodyData);
                        }
                    });
                }
                break;
            case R.id.image_code:
                imageCodeView.setImagePath(login_phone.getText().toString());
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timeCountUtils != null) {
            timeCountUtils.cancel();
            timeCountUtils = null;
        }
        // Also drops the picker and the fetched data, leaving no reference to them after destroy.
        optionsPickerView = null;
        bodyData = null;
        selectBean = null;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        if (bodyData != null) {
            // options1 is the picked row, which matches bodyData because indexPickerView added one
            // name per bean in list order; e.g. picking the third row selects bodyData.get(2). The
            // null check skips picks once bodyData has been cleared.
            selectBean = bodyData.get(options1);
            login_index.setText(selectBean.getName());
        }
    }

    /**
     * Builds a one-level picker of bean names with this activity as the selection listener and
     * shows it at once; returns without building anything when data is null.
     */
    private void indexPickerView(List<IndexSubjectBean> data) {
        if (data == null) return;
        List<String> list = new ArrayList<>();
        for (IndexSubjectBean indexSubjectBean : data) {
            list.add(indexSubjectBean.getName());
        }
        optionsPickerView = new OptionsPickerBuilder(this, this)
                .setSubCalSize(20)
                .setContentTextSize(20)
                .build();
        optionsPickerView.setPicker(list);
        optionsPickerView.show();
    }
}
