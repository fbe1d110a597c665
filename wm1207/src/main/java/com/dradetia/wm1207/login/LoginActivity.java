/*
 * Sign-in screen. The login button passes phone, password, the state of login_checkbox and the int
 * given to actionStart to LoginModel.login. Other buttons open RegisterActivity or
 * ForgetPasswordActivity, or close the screen. While open, it listens for LoginEvent on
 * LiveEventBus; an event can close it or fill in its phone and password fields.
 */
package com.dradetia.wm1207.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.login.event.LoginEvent;
import com.dradetia.wm1207.login.model.LoginModel;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    private EditText login_phone;
    private EditText login_password;
    private CheckBox login_checkbox;
    private CheckBox checkBox;

    /**
     * The type travels as the "TYPE" extra and is read back only when the login button is pressed;
     * a missing extra reads as 0.
     */
    public static void actionStart(Context context, int type) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("TYPE", type);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        findViewById(R.id.login_forget_password).setOnClickListener(this);
        findViewById(R.id.go_login).setOnClickListener(this);
        findViewById(R.id.view_back).setOnClickListener(this);
        findViewById(R.id.login_button).setOnClickListener(this);
        TextView view_title = findViewById(R.id.view_title);
        view_title.setText("\u767b\u5f55");

        login_phone = findViewById(R.id.login_phone);
        login_password = findViewById(R.id.login_password);
        login_checkbox = findViewById(R.id.login_checkbox);
        checkBox = findViewById(R.id.checkBox);
        // Shows or masks the password text and keeps the cursor at the end.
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
    }

    @Override
    protected void getData(int pager, boolean pullToRefresh) {
        // Observed with this activity as lifecycle owner, so the observer goes away with the
        // activity; registration happens each time getData runs.
        LiveEventBus.get(LoginEvent.class).observe(this, new Observer<LoginEvent>() {
            @Override
            public void onChanged(LoginEvent loginEvent) {
                int event = loginEvent.getmType();
                switch (event) {
                    // Type 1 closes the screen, and type 2 fills both fields from the event so
                    // login can be tapped directly; any other type is ignored.
                    case 1:
                        finish();
                        break;
                    case 2:
                        login_phone.setText(loginEvent.getmPhone());
                        login_password.setText(loginEvent.getmPassword());
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_button: {
                // Field texts are passed as typed; nothing is checked before the call.
                LoginModel.login(this, login_phone.getText().toString(), login_password.getText().toString(), login_checkbox.isChecked(), getIntent().getIntExtra("TYPE", 0));
                break;
            }
            case R.id.view_back:
                finish();
                break;
            // The go_login button opens the registration screen here, while in the other two
            // screens the same id closes them.
            case R.id.go_login: {
                RegisterActivity.actionStart(this);
                break;
            }
            case R.id.login_forget_password: {
                ForgetPasswordActivity.actionStart(this);
                break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed: the screen finishes itself and returns true, so the superclass's
        // default back handling is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }
}
