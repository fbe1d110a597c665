/*
 * Shows a static about screen with a title, a version label, and two rows that open the user
 * agreement and privacy policy pages in WebActivity, plus a back control. actionStart is the entry
 * point. initView makes this activity the click listener for every clickable view, and onClick
 * dispatches on the view id.
 */
package com.dradetia.wm1207.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.web.WebActivity;

public class AboutUsActivity extends BaseActivity implements View.OnClickListener{
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, AboutUsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        TextView view_title = findViewById(R.id.view_title);
        view_title.setText("关于我们");

        TextView app_version = findViewById(R.id.app_version);
        // The version text is a literal joined to the label, not read from the installed package,
        // so it changes only when this line is edited.
        app_version.setText("版本号："+"3.2.2");

        findViewById(R.id.view_back).setOnClickListener(this);
        findViewById(R.id.group_01).setOnClickListener(this);
        findViewById(R.id.group_02).setOnClickListener(this);
    }

    @Override
    protected void getData(int activityIndex, boolean isMj) {

    }

    @Override
    public void onClick(View view) {
        // Each row passes WebActivity a page URL and a title. Ids not listed here fall through
        // with no effect.
        switch (view.getId()) {
            case R.id.group_01:
                WebActivity.actionStart(this,"https://edu-portal.example/user-agreement.html","用户协议");
                break;
            case R.id.group_02:
                WebActivity.actionStart(this,"https://edu-portal.example/privacy-policy.html","隐私政策");
                break;
            case R.id.view_back:
                finish();
                break;
        }
    }
}
