/*
 * Shows a privacy settings page that sets its title to "隐私设置" (privacy settings) and wires the
 * back button to finish. getData does nothing, so the rest of the page comes from the
 * activity_set_privacy layout as it is.
 */
package com.dradetia.wm1207.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;

public class SetPrivacyActivity extends BaseActivity implements View.OnClickListener {
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, SetPrivacyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_privacy;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Only the back view gets a listener. Any other views in the layout have no click handling
        // here.
        findViewById(R.id.view_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.view_title)).setText("隐私设置");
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
