/*
 * Second step of the password change: collects a new password twice and submits it through
 * MineModel.editPassword, together with the SMS code from the first step. The code travels as the
 * SMS_CODE extra set in actionStart and is read back from getIntent() only at submit time. A
 * checkbox beside each field toggles whether its text is visible. On a successful response the
 * activity sets RESULT_OK and finishes, which lets EditPasswordFirstActivity close as well.
 * Backing out finishes with no result.
 */
package com.dradetia.wm1207.mine;

import android.app.Activity;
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
import com.dradetia.wm1207.http.Config;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.mine.model.MineModel;
import com.lzy.okgo.model.Response;

public class EditPasswordEndActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Kept as fields because onClick reads both at submit time. They are assigned in initView.
     */
    private EditText new_password;
    private EditText confirm_password;

    /**
     * The context must be an Activity because of the unchecked cast. The request code is the
     * value EditPasswordFirstActivity checks before it closes itself.
     */
    public static void actionStart(Context context,String sms_code) {
        Intent intent = new Intent(context, EditPasswordEndActivity.class);
        // The key must match the getStringExtra call in onClick.
        intent.putExtra("SMS_CODE",sms_code);
        ((Activity)context).startActivityForResult(intent, Config.EDIT_PASSWORD_CODE);
    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_password_end;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        findViewById(R.id.view_back).setOnClickListener(this);
        findViewById(R.id.end_button).setOnClickListener(this);
        TextView view_title = findViewById(R.id.view_title);
        view_title.setText("设置新密码");
        new_password = findViewById(R.id.new_password);
        CheckBox new_checkBox = findViewById(R.id.new_checkBox);
        showOrHide(new_password,new_checkBox);
        confirm_password = findViewById(R.id.confirm_password);
        CheckBox confirm_checkBox = findViewById(R.id.confirm_checkBox);
        showOrHide(confirm_password,confirm_checkBox);
    }

    /**
     * The parameters shadow the new_password field, so each call binds its listener to the pair
     * passed in. That is why one helper serves both the new and the confirm fields.
     */
    private void showOrHide(EditText new_password, CheckBox new_checkBox) {
        new_checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows plain text and unchecked masks it. Nothing is applied until the
                // box first changes, so the starting mask comes from the layout.
                if (isChecked) {
                    new_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    new_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Moves the cursor to the end after the switch, so typing continues after the
                // existing text.
                new_password.setSelection(new_password.length());
            }
        });
    }

    @Override
    protected void getData(int activityIndex, boolean isMj) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.end_button:
                // Both fields go to MineModel.editPassword exactly as typed, with no check in this
                // class. Only onSuccess is overridden, so any other outcome is left to
                // JsonCallback.
                MineModel.editPassword(this,
                        getIntent().getStringExtra("SMS_CODE"),
                        new_password.getText().toString(),
                        confirm_password.getText().toString(),
                        new JsonCallback<ResponseBean>(this,true) {
                            @Override
                            public void onSuccess(Response<ResponseBean> response) {
                                // Returns the intent this activity was started with, so the caller
                                // gets SMS_CODE back in data. Only the result and request codes
                                // are checked there.
                                Intent intent = getIntent();
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        });
                break;
            case R.id.view_back:
                finish();
                break;
        }
    }
}
