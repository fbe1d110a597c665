/*
 * Nickname editor that loads the cached nickname into the input in getData and saves through the
 * header's view_setting action, which initView labels. Saving stops at a toast when the text is
 * empty and simply finishes when the text is unchanged. Otherwise MineModel.editUserInfo receives
 * the new name.
 */
package com.dradetia.wm1207.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.login.bean.UserBean;
import com.dradetia.wm1207.mine.model.MineModel;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.dradetia.wm1207.utils.ToastUtils;

public class EditUserNikeNameActivity extends BaseActivity implements View.OnClickListener {

    private EditText input_nike_name;
    /**
     * Cached in getData so the save check can compare against the old nickname.
     */
    private UserBean loginData;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, EditUserNikeNameActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_user_nike_name;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        TextView view_title = findViewById(R.id.view_title);
        view_title.setText("修改昵称");

        TextView view_setting = findViewById(R.id.view_setting);
        view_setting.setText("保存");

        input_nike_name = findViewById(R.id.input_nike_name);

        view_setting.setOnClickListener(this);
        findViewById(R.id.view_back).setOnClickListener(this);
    }

    @Override
    protected void getData(int activityIndex, boolean isMj) {
        loginData = MMKVUtils.getLoginData();
        input_nike_name.setText(loginData.getNickname());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.view_setting:
                String user_name = input_nike_name.getText().toString();
                // Only an empty string is rejected. Text made only of spaces counts as a name.
                if (TextUtils.isEmpty(user_name)) {
                    ToastUtils.show(this,"请输入昵称！");
                    return;
                }
                // The comparison is exact, so a change of case or added spaces still sends a
                // request.
                if (user_name.equals(loginData.getNickname())) {
                    finish();
                    return;
                }
                // The nickname goes in the second slot and the avatar slot is null, the reverse of
                // the avatar screen's call.
                MineModel.editUserInfo(this,null,user_name,null,true);
                break;
            case R.id.view_back:
                finish();
                break;
        }
    }
}
