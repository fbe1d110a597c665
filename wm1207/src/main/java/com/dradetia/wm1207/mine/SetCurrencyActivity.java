/*
 * Shows the "通用设置" (general settings) screen, whose one working row shows the app's total cache
 * size. Tapping that row clears the cache through CacheDataManager, reads the size again into the
 * same label and shows a confirmation toast. getData does nothing, because the size is read
 * directly in initView.
 */
package com.dradetia.wm1207.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.utils.CacheDataManager;
import com.dradetia.wm1207.utils.ToastUtils;

public class SetCurrencyActivity extends BaseActivity implements View.OnClickListener {
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, SetCurrencyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_currency;
    }

    /**
     * Label showing the current total cache size. It is written by showCache both at startup and
     * after clearing.
     */
    private TextView cache;

    @Override
    protected void initView(Bundle savedInstanceState) {
        findViewById(R.id.view_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.view_title)).setText("通用设置");
        findViewById(R.id.cache_group).setOnClickListener(this);
        cache = findViewById(R.id.cache);
        showCache(cache);
    }

    /**
     * Any exception from reading the size is printed and swallowed, so the label keeps its
     * previous text.
     */
    private void showCache(TextView textView) {
        try {
            textView.setText(CacheDataManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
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
            case R.id.cache_group://缓存
                // Clears first, then reads again, so the label shows the size after clearing. The
                // toast is shown whether or not the new reading succeeded.
                CacheDataManager.clearAllCache(this);
                showCache(cache);
                ToastUtils.show(this, "缓存清理完成");
                break;
        }
    }
}
