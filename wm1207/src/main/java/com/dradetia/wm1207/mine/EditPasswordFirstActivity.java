/*
 * First step of the password change, which verifies the logged-in user by SMS. The user types the
 * code shown by ImageCodeView and taps send; this requests an SMS for the cached mobile number
 * under the scene string "resetpwd". The user then enters the SMS code and continues. The SMS code
 * is only format-checked here and is passed on to EditPasswordEndActivity, which submits it with
 * the new password; that step's RESULT_OK comes back through onActivityResult. The countdown
 * helper is bound to the send button in initView and cancelled in onDestroy.
 */
package com.dradetia.wm1207.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.http.Config;
import com.dradetia.wm1207.login.model.LoginModel;
import com.dradetia.wm1207.utils.CheckUtils;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.dradetia.wm1207.utils.TimeCountUtils;
import com.dradetia.wm1207.utils.ToastUtils;
import com.dradetia.wm1207.view.ImageCodeView;

public class EditPasswordFirstActivity extends BaseActivity implements View.OnClickListener {

    private EditText login_code,login_img_code;
    private TextView login_send_code;
    private ImageCodeView imageCodeView;

    /**
     * Built in initView around login_send_code and passed to LoginModel.sendCode with each
     * request.
     */
    private TimeCountUtils timeCountUtils;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, EditPasswordFirstActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_password_first;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        findViewById(R.id.view_back).setOnClickListener(this);
        findViewById(R.id.first_button).setOnClickListener(this);
        TextView view_title = findViewById(R.id.view_title);
        view_title.setText("修改密码");

        TextView show_hint = findViewById(R.id.show_hint);
        // The masked number shown here comes from the same cached login data later used for the
        // SMS request and for the image code.
        show_hint.setText("为保证账户安全，需短信验证\n"+ CheckUtils.hidePhone(MMKVUtils.getLoginData().getMobile()));
        login_code = findViewById(R.id.login_code);
        login_send_code = findViewById(R.id.login_send_code);
        login_send_code.setOnClickListener(this);

        login_img_code = findViewById(R.id.login_img_code);
        imageCodeView = findViewById(R.id.image_code);
        imageCodeView.setOnClickListener(this);

        timeCountUtils = new TimeCountUtils(TimeCountUtils.MILLIS_IN_FUTURE, TimeCountUtils.COUNT_DOWN_INTERVAL, login_send_code);
    }

    @Override
    protected void getData(int activityIndex, boolean isMj) {

    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so it stops touching the send button after the screen is gone.
        if (timeCountUtils != null) {
            timeCountUtils.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.first_button:
                // Only the code's format is checked, against SMS_CODE_RULE. On failure CheckUtils
                // gets the context and message, and this step stays open.
                if (!CheckUtils.smsCode(this, CheckUtils.SMS_CODE_RULE, login_code.getText().toString(), "验证码输入有误！")) {
                    return;
                }
                EditPasswordEndActivity.actionStart(this,login_code.getText().toString());
                break;
            case R.id.login_send_code:
                // The typed image code is sent with the nonce of the image currently shown.
                // Refreshing the image therefore changes the nonce that the typed code is paired
                // with.
                LoginModel.sendCode(this, MMKVUtils.getLoginData().getMobile(), "resetpwd", login_img_code.getText().toString(), imageCodeView.getNonceStr(), timeCountUtils);
                break;
            case R.id.image_code:
                // Tapping the image reloads it for the cached mobile number.
                imageCodeView.setImagePath(MMKVUtils.getLoginData().getMobile());
                break;
            case R.id.view_back:
                finish();
                break;
        }
    }

    /**
     * Config.EDIT_PASSWORD_CODE matches EditPasswordEndActivity.actionStart. A success closes both
     * steps and shows the toast here. Cancelled results leave this step open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == Config.EDIT_PASSWORD_CODE){
            ToastUtils.show(this,"密码修改完成！");
            finish();
        }
    }
}
