/*
 * Avatar picker showing a three-column grid of nine built-in images, each paired with the key
 * string stored as the user's avatar. getData preselects the entry matching the cached avatar, or
 * the first entry for an empty or unknown value. Taps move the adapter's selection. Save reads the
 * selection back through getSelector and sends its key through MineModel.editUserInfo, unless it
 * equals the current avatar.
 */
package com.dradetia.wm1207.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.login.bean.UserBean;
import com.dradetia.wm1207.mine.adapter.MineUserImageAdapter;
import com.dradetia.wm1207.mine.bean.UserImageBean;
import com.dradetia.wm1207.mine.model.MineModel;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.dradetia.wm1207.utils.WindowsUtils;
import com.dradetia.wm1207.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class EditUserImageActivity extends BaseActivity implements OnItemClickListener, View.OnClickListener {

    /**
     * Cached in getData and compared on save to skip an unchanged avatar.
     */
    private UserBean loginData;
    private MineUserImageAdapter imageAdapter;
    /**
     * The order here is the grid order, so adapter positions index straight into this list.
     */
    private List<UserImageBean> imageBeans ;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, EditUserImageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_user_image;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        TextView view_title = findViewById(R.id.view_title);
        view_title.setText("修改头像");
        findViewById(R.id.view_back).setOnClickListener(this);
        findViewById(R.id.save_button).setOnClickListener(this);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // 20 dp is converted to pixels for the spacing. The span count of 3 matches the
        // GridLayoutManager below.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, WindowsUtils.dp2px(this,20), true));
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        imageBeans = new ArrayList<>();
        imageBeans.add(new UserImageBean(R.drawable.icon_user_image_1,"head_one"));
        imageBeans.add(new UserImageBean(R.drawable.icon_user_image_2,"head_two"));
        imageBeans.add(new UserImageBean(R.drawable.icon_user_image_3,"head_three"));
        imageBeans.add(new UserImageBean(R.drawable.icon_user_image_4,"head_four"));
        imageBeans.add(new UserImageBean(R.drawable.icon_user_image_5,"head_five"));
        imageBeans.add(new UserImageBean(R.drawable.icon_user_image_6,"head_six"));
        imageBeans.add(new UserImageBean(R.drawable.icon_user_image_7,"head_seven"));
        imageBeans.add(new UserImageBean(R.drawable.icon_user_image_8,"head_eight"));
        imageBeans.add(new UserImageBean(R.drawable.icon_user_image_9,"head_nine"));
        recyclerView.setAdapter(imageAdapter = new MineUserImageAdapter(imageBeans));
        imageAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void getData(int activityIndex, boolean isMj) {
        loginData = MMKVUtils.getLoginData();
        String avatar = loginData.getAvatar();
        if (TextUtils.isEmpty(avatar)) {
            imageAdapter.actionAdd(imageBeans.get(0));
        } else {
            // A probe built from resource 0 and the avatar key. contains and indexOf find a real
            // entry only if UserImageBean equality ignores the resource id.
            UserImageBean userImageBean = new UserImageBean(0,avatar);
            // Example: avatar "head_three" is found at index 2 and that image is selected. A key
            // not in the list selects index 0 instead.
            if (imageBeans.contains(userImageBean)) {
                int i = imageBeans.indexOf(userImageBean);
                imageAdapter.actionAdd(imageBeans.get(i));
            } else {
                imageAdapter.actionAdd(imageBeans.get(0));
            }
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Positions map one to one onto imageBeans because the adapter was built from that list.
        imageAdapter.actionAdd(imageBeans.get(position));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.save_button) {
            // Takes the first selected bean, relying on getData having always selected one.
            UserImageBean bean = (UserImageBean) imageAdapter.getSelector().get(0);
            // Equal keys mean nothing changed, so the screen closes without a request.
            if (bean.getImage_title().equals(loginData.getAvatar())) {
                finish();
                return;
            }
            // The avatar key goes in the first slot and the nickname slot is null, the reverse of
            // the nickname screen's call.
            MineModel.editUserInfo(this,bean.getImage_title(),null,null,true);
        } else if (id == R.id.view_back) {
            finish();
        }
    }
}
