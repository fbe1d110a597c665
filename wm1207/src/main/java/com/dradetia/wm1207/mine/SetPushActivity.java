/*
 * Shows a push notification settings page. Its only wired behaviour is the back button, which
 * finishes the activity. getData does nothing and no title is set, so everything shown comes from
 * the activity_set_push layout.
 */
package com.dradetia.wm1207.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;

public class SetPushActivity extends BaseActivity implements View.OnClickListener {
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, SetPushActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_push;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Only the back view gets a listener, so onClick never receives other ids.
        findViewById(R.id.view_back).setOnClickListener(this);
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
        }
    }
}
