/*
 * Opens a payment page URL in a WebView created in code and added to the play_web_group container.
 * actionStart puts the URL and title in the Intent. initView builds and configures the view, and
 * getData sets the title, falling back to a default when it is empty, and loads the URL. onDestroy
 * detaches and destroys the view.
 */
package com.dradetia.wm1207.web;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;

/**
 * 网页支付
 */
public class PlayWebActivity extends BaseActivity implements View.OnClickListener {

    private TextView view_title;
    private WebView webView;
    private LinearLayout linearLayout;
    private AlertDialog loadingDialog = null;

    public static void actionStart(Context context, String url, String webTitle) {
        Intent intent = new Intent(context, PlayWebActivity.class);
        intent.putExtra("WEB_URL", url);
        intent.putExtra("WEB_TITLE", webTitle);
        context.startActivity(intent);
    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play_web;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        view_title = findViewById(R.id.view_title);
        findViewById(R.id.view_back).setOnClickListener(this);
        linearLayout = findViewById(R.id.play_web_group);
        // Built with the application context instead of the activity, so the view's context is the
        // application rather than this screen.
        webView = new WebView(getApplicationContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(layoutParams);
        linearLayout.addView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        // LOAD_NO_CACHE fetches every resource from the network, so each visit loads the page
        // fresh.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // setMixedContentMode exists only from API 21; NEVER_ALLOW stops an HTTPS page from
        // loading HTTP subresources.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

    }

    @Override
    protected void getData(int type, boolean isRefresh) {
        String webUrl = getIntent().getStringExtra("WEB_URL");
        String webTitle = getIntent().getStringExtra("WEB_TITLE");
        view_title.setText(TextUtils.isEmpty(webTitle) ? "支付页面" : webTitle);
        // The URL is passed straight to the WebView with no empty check, unlike the title above.
        webView.loadUrl(webUrl);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // History is cleared and the view is removed from its parent before destroy(), so the
            // view is out of the layout when it is destroyed. Nulling the field makes any later
            // pass skip this block.
            webView.clearHistory();
            linearLayout.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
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
