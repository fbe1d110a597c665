package com.dradetia.wm1207.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.dradetia.wm1207.utils.MMKVUtils;

/**
 * Base of every screen: applies the chosen text size, sets the content view and the status bar,
 * then calls initView once and getData(1, true) for the first load.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected abstract int getLayoutId();

    /**
     * Status bar colour; 0 (transparent) gives a see-through bar with dark icons over a white page.
     */
    protected abstract int initActionBarColor();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void getData(int page, boolean flag);

    @Override
    protected void attachBaseContext(Context newBase) {
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.fontScale = MMKVUtils.getTextSize();
        super.attachBaseContext(newBase.createConfigurationContext(configuration));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initStatusBar(initActionBarColor());
        initView(savedInstanceState);
        getData(1, true);
    }

    private void initStatusBar(int color) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        Window window = getWindow();
        window.setStatusBarColor(color);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Re-creates the screen, so a new text size takes effect.
     */
    protected void initRecreate() {
        recreate();
    }
}
