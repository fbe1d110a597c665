/*
 * Basic-info hub that shows the current avatar and nickname and has rows opening the avatar,
 * nickname and profile-data editors. The display is refreshed in onResume from the cached login
 * data. Edits saved in those screens therefore show on return, provided they update that cache.
 * onClick only navigates, and this screen sends no requests.
 */
package com.dradetia.wm1207.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.login.bean.UserBean;
import com.dradetia.wm1207.mine.model.MineModel;
import com.dradetia.wm1207.utils.MMKVUtils;

public class EditUserInfoActivity extends BaseActivity implements View.OnClickListener {

    private ImageView user_image;
    private TextView user_nike_name;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, EditUserInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_user_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        TextView view_title = findViewById(R.id.view_title);
        view_title.setText("基本信息");

        user_image = findViewById(R.id.user_image);
        user_nike_name = findViewById(R.id.user_nike_name);
        findViewById(R.id.view_back).setOnClickListener(this);
        findViewById(R.id.user_image_group).setOnClickListener(this);
        findViewById(R.id.user_nike_name_group).setOnClickListener(this);
        findViewById(R.id.user_data_group).setOnClickListener(this);
    }

    @Override
    protected void getData(int activityIndex, boolean isMj) {

    }

    @Override
    public void onClick(View view) {
        // Each row starts its editor on top of this one without asking for a result. Back closes
        // this screen.
        switch (view.getId()){
            case R.id.user_data_group:
                EditUserDataActivity.actionStart(this);
                break;
            case R.id.user_image_group:
                EditUserImageActivity.actionStart(this);
                break;
            case R.id.user_nike_name_group:
                EditUserNikeNameActivity.actionStart(this);
                break;
            case R.id.view_back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, not just the first show. getData is empty, so this
        // is the only place these views are filled.
        UserBean loginData = MMKVUtils.getLoginData();
        user_nike_name.setText(loginData.getNickname());
        // MineModel.getUserImage maps the stored avatar key to the drawable resource shown here.
        int userImage = MineModel.getUserImage(loginData.getAvatar());
        user_image.setImageResource(userImage);
    }
}
