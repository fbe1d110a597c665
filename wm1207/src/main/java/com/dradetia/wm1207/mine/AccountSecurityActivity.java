/*
 * Account security menu whose one action starts the two-step password change at
 * EditPasswordFirstActivity, plus a back control that closes it. initView registers both rows with
 * this activity as listener, and onClick routes them by view id.
 */
package com.dradetia.wm1207.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;

public class AccountSecurityActivity extends BaseActivity implements View.OnClickListener {

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, AccountSecurityActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_security;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        findViewById(R.id.view_back).setOnClickListener(this);
        findViewById(R.id.edit_password_group).setOnClickListener(this);
        TextView view_title = findViewById(R.id.view_title);
        view_title.setText("账户安全");
    }

    @Override
    protected void getData(int activityIndex, boolean isMj) {

    }

    @Override
    public void onClick(View view) {
        // Any id other than the two checked here is ignored. Finishing on back returns to
        // whichever screen started this one.
        int id = view.getId();
        if (id == R.id.edit_password_group) {
            EditPasswordFirstActivity.actionStart(this);
        } else if (id == R.id.view_back) {
            finish();
        }
    }
}
