/*
 * Password-reset screen. A tap on the send-code button calls LoginModel.sendCode with the purpose
 * "resetpwd", passing the phone, the typed image code, the image's nonce and the countdown bound
 * to that button. The submit button passes phone, SMS code, new password and confirmation to
 * LoginModel.forgetPassword. Back and the go-login link both just close the screen.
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

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.login.model.LoginModel;
import com.dradetia.wm1207.utils.TimeCountUtils;
import com.dradetia.wm1207.view.ImageCodeView;

public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener {

    private EditText login_phone;
    private EditText login_code;
    private TextView login_send_code;

    /**
     * Countdown tied to the send-code button; handed to sendCode on each tap and cancelled in
     * onDestroy.
     */
    private TimeCountUtils timeCountUtils;

    private EditText login_password;
    private EditText login_password_confirm;
    private CheckBox checkBox;

    private EditText login_img_code;
    private ImageCodeView imageCodeView;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ForgetPasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        TextView view_title = findViewById(R.id.view_title);
        view_title.setText("\u5fd8\u8bb0\u5bc6\u7801");

        login_phone = findViewById(R.id.login_phone);
        login_code = findViewById(R.id.login_code);
        login_send_code = findViewById(R.id.login_send_code);
        login_password = findViewById(R.id.login_password);
        login_password_confirm = findViewById(R.id.login_password_confirm);
        findViewById(R.id.view_back).setOnClickListener(this);
        login_send_code.setOnClickListener(this);
        findViewById(R.id.login_button).setOnClickListener(this);
        findViewById(R.id.go_login).setOnClickListener(this);
        login_img_code = findViewById(R.id.login_img_code);
        imageCodeView = findViewById(R.id.image_code);
        imageCodeView.setOnClickListener(this);
        checkBox = findViewById(R.id.checkBox);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only login_password is switched between shown and masked; login_password_confirm
                // is not touched.
                if (isChecked) {
                    login_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    login_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor back at the end of the text after the transformation change.
                login_password.setSelection(login_password.length());
            }
        });
        // Duration and tick interval come from the TimeCountUtils constants, and the send-code
        // button is passed so the countdown is tied to that view.
        timeCountUtils = new TimeCountUtils(TimeCountUtils.MILLIS_IN_FUTURE, TimeCountUtils.COUNT_DOWN_INTERVAL, login_send_code);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_button: {
                // The four field texts are passed exactly as typed; nothing is checked here before
                // the call.
                LoginModel.forgetPassword(this, login_phone.getText().toString(), login_code.getText().toString(), login_password.getText().toString(), login_password_confirm.getText().toString());
                break;
            }
            case R.id.login_send_code: {
                // The nonce is read at the moment of the tap, so it reflects the ImageCodeView's
                // state then, alongside the image code typed now.
                LoginModel.sendCode(this, login_phone.getText().toString(), "resetpwd", login_img_code.getText().toString(), imageCodeView.getNonceStr(), timeCountUtils);
                break;
            }
            case R.id.view_back:
            case R.id.go_login:
                finish();
                break;
            case R.id.image_code:
                // Passes the typed phone number, so the image is requested for whatever phone is
                // in the field at that moment.
                imageCodeView.setImagePath(login_phone.getText().toString());
                break;
        }
    }

    @Override
    protected void getData(int pager, boolean pullToRefresh) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected void onDestroy() {
        // The countdown is cancelled and released when the screen is destroyed; the null check
        // covers a destroy that happens before initView ran.
        super.onDestroy();
        if (timeCountUtils != null) {
            timeCountUtils.cancel();
            timeCountUtils = null;
        }
    }
}
