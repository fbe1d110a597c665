/*
 * Serves as the settings hub. Each row either opens a sub-screen (account security, push, general,
 * privacy, about us) or runs an account action (deregister, sign out, change text size). Login
 * state from MMKVUtils decides whether the phone label is filled and whether account security
 * opens or redirects to login. It also decides whether deregistration and sign-out show a confirm
 * dialog or a "not logged in" toast. The text size dialog is created on first use and shared by
 * the row click and by a launch with ACTION_TYPE_TEXT_SIZE. This activity is the dialog's
 * callback: onTextSize stores the new size, rebuilds the screen and posts a MainEvent.
 */
package com.dradetia.wm1207.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.login.LoginActivity;
import com.dradetia.wm1207.main.event.MainEvent;
import com.dradetia.wm1207.mine.model.MineModel;
import com.dradetia.wm1207.utils.CheckUtils;
import com.dradetia.wm1207.utils.DialogUtils;
import com.dradetia.wm1207.utils.LogUtils;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.dradetia.wm1207.utils.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class SettingActivity extends BaseActivity implements View.OnClickListener, DialogUtils.I_TextSizeDialog {
    /**
     * Intent extra key that names an action to run when the screen opens.
     */
    private static final String ACTION_TYPE = "ACTION_TYPE";

    /**
     * Pass ACTION_TYPE_TEXT_SIZE to open the text size dialog when getData runs. Any other value,
     * including 0, just opens the screen.
     */
    public static void actionStart(Context context, int actionType) {
        Intent intent = new Intent(context, SettingActivity.class);
        intent.putExtra(ACTION_TYPE, actionType);
        context.startActivity(intent);
    }

    public static final int ACTION_TYPE_TEXT_SIZE = 2;//设置字体大小

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    private TextView showTextSize;

    @Override
    protected void initView(Bundle savedInstanceState) {
        LogUtils.i("SettingActivity", "initView");
        ((TextView) findViewById(R.id.view_title)).setText("设置");
        findViewById(R.id.view_back).setOnClickListener(this);
        findViewById(R.id.user_group).setOnClickListener(this);
        findViewById(R.id.set_push_group).setOnClickListener(this);
        findViewById(R.id.set_currency_group).setOnClickListener(this);
        findViewById(R.id.cancellation_group).setOnClickListener(this);
        findViewById(R.id.set_privacy_group).setOnClickListener(this);
        findViewById(R.id.about_us_group).setOnClickListener(this);
        findViewById(R.id.sign_out).setOnClickListener(this);

        TextView user_phone = findViewById(R.id.user_phone);
        if (MMKVUtils.isLogin()) {
            // When logged in, the stored mobile number is shown masked through
            // CheckUtils.hidePhone. When logged out, the label keeps its layout text.
            user_phone.setText(CheckUtils.hidePhone(MMKVUtils.getLoginData().getMobile()));
        }

        findViewById(R.id.set_text_size).setOnClickListener(this);
        showTextSize = findViewById(R.id.show_text_size);
        // The label text is derived by MineModel.getTextSizeInfo from the size saved in MMKV, so
        // it matches the size currently in use.
        showTextSize.setText(MineModel.getTextSizeInfo(MMKVUtils.getTextSize()));
    }

    @Override
    protected void getData(int page, boolean isShowLoading) {
        // The default of 0 matches no case, so a launch without the extra does nothing here.
        int intExtra = getIntent().getIntExtra(ACTION_TYPE, 0);
        switch (intExtra) {
            case ACTION_TYPE_TEXT_SIZE:
                // Created once and reused. The set_text_size row click uses the same field, so
                // both paths show the same dialog.
                if (setTextSizeDialog == null) {
                    setTextSizeDialog = DialogUtils.setTextSizeDialog(this, this);
                }
                setTextSizeDialog.show();
                // Removing the extra means a later getData call on this same intent does not open
                // the dialog again.
                getIntent().removeExtra(ACTION_TYPE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_back:
                finish();
                break;
            case R.id.about_us_group://关于我们
                AboutUsActivity.actionStart(this);
                break;
            case R.id.cancellation_group://注销账号
                cancellation();
                break;
            case R.id.set_currency_group://通用设置
                SetCurrencyActivity.actionStart(this);
                break;
            case R.id.set_push_group://消息推送
                SetPushActivity.actionStart(this);
                break;
            case R.id.set_privacy_group://隐私设置
                SetPrivacyActivity.actionStart(this);
                break;
            case R.id.user_group://账号安全
                if (!MMKVUtils.isLogin()) {
                    // Returns instead of breaking, with the same effect. A logged-out user is sent
                    // to login and account security is never opened.
                    LoginActivity.actionStart(this, 0);
                    return;
                }
                AccountSecurityActivity.actionStart(this);
                break;
            case R.id.sign_out:
                singOut();
                break;
            case R.id.set_text_size://修改字体大小
                if (setTextSizeDialog == null) {
                    setTextSizeDialog = DialogUtils.setTextSizeDialog(this, this);
                }
                setTextSizeDialog.show();
                break;
        }
    }

    /**
     * 注销
     */
    private void cancellation() {
        // Asks for confirmation only when logged in. Confirm hands deregistration to
        // MineModel.cancellation, and cancel does nothing.
        if (MMKVUtils.isLogin()) {
            DialogUtils.currencyDialog(this, "请问是否注销当前账号，注销后，账号将失去全部功能？", "取消", R.color.color_999999, "确定", R.color.color_3E7EFF, new DialogUtils.I_CURRENCY_DIALOG() {
                @Override
                public void confirm() {
                    MineModel.cancellation(SettingActivity.this);
                }

                @Override
                public void cancel() {

                }
            });
        } else {
            ToastUtils.show(this, "当前账户未登录！");
        }
    }

    /**
     * 退出登录
     */
    private void singOut() {
        // When logged in and confirmed, logs out through MMKVUtils.logOut and closes this screen.
        // Cancel leaves everything unchanged.
        if (MMKVUtils.isLogin()) {
            DialogUtils.currencyDialog(this, "退出当前账户？", "取消", R.color.color_999999, "确定", R.color.color_3E7EFF, new DialogUtils.I_CURRENCY_DIALOG() {
                @Override
                public void confirm() {
                    MMKVUtils.logOut(SettingActivity.this, 1);
                    finish();
                }

                @Override
                public void cancel() {

                }
            });
        } else {
            ToastUtils.show(this, "当前账户未登录！");
        }
    }


    @Override
    public void onTextSize(float size) {
        // Picking the size already stored returns at once, so there is no recreate and no event.
        // The sizes are compared with exact float equality.
        if (size == MMKVUtils.getTextSize()) {
            return;
        }
        // The label and stored size are updated first, so initRecreate runs with the new size
        // already saved. Other screens are then told through a MAIN_EVENT_SWITCH_TEXT_SIZE event.
        showTextSize.setText(MineModel.getTextSizeInfo(size));
        MMKVUtils.setTextSize(size);
        initRecreate();
        LiveEventBus.get(MainEvent.class).post(new MainEvent(MainEvent.MAIN_EVENT_SWITCH_TEXT_SIZE, null));
    }


    /**
     * Filled lazily by getData or by the set_text_size click, and set back to null in onDestroy.
     */
    private AlertDialog setTextSizeDialog = null;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the cached dialog reference when the activity is destroyed. A later instance then
        // builds its own dialog.
        if (setTextSizeDialog != null) {
            setTextSizeDialog = null;
        }
    }
}
