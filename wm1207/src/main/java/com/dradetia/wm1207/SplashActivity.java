package com.dradetia.wm1207;

import android.os.Bundle;

import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.homepage.SubjectActivity;
import com.dradetia.wm1207.main.MainActivity;
import com.dradetia.wm1207.utils.DialogUtils;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.tencent.mmkv.MMKV;

/**
 * 启动页: on the first run (IS_FIRST not yet written) the user agreement must be accepted and a
 * subject picked (SubjectActivity writes IS_FIRST and opens the main screen); later runs go
 * straight to the main screen.
 */
public class SplashActivity extends BaseActivity implements DialogUtils.I_CURRENCY_DIALOG {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void getData(int page, boolean flag) {
        if (MMKV.defaultMMKV().getBoolean(MMKVUtils.IS_FIRST, false)) {
            MainActivity.actionStart(this);
        } else {
            DialogUtils.agreementDialog(this, this);
        }
    }

    @Override
    public void confirm() {
        SubjectActivity.actionStart(this, SubjectActivity.ACTION_TYPE_SPLASH);
    }

    @Override
    public void cancel() {
        finish();
    }
}
