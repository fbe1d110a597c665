/*
 * Shows the URL from the launch Intent in a WebView built by WebModel and added to the
 * play_web_group container. initView creates and configures the view. getData reads the extras
 * into the title and the first load, so it relies on initView having run. The WebView is taken
 * down through WebModel in onDestroy, before the activity's own teardown.
 */
package com.dradetia.wm1207.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.net.http.SslError;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.web.model.WebModel;

/**
 * A web page in the app (agreements, entrance pages, order pages): extras "WEB_URL" and
 * "WEB_TITLE". Links open in the same view; back steps through the page history first.
 */
public class WebActivity extends BaseActivity implements View.OnClickListener {

    private TextView view_title;
    private LinearLayout webGroup;
    private WebView webView;

    public static void actionStart(Context context, String url, String webTitle) {
        Intent intent = new Intent(context, WebActivity.class);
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
        webGroup = findViewById(R.id.play_web_group);
        webView = WebModel.getWebView(this, true);
        WebModel.initWebViewSetting(this, webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps every followed link inside this
                // WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so that page is not shown.
                handler.cancel();
            }
        });
        webGroup.addView(webView);
    }

    @Override
    protected void getData(int page, boolean isRefresh) {
        String webTitle = getIntent().getStringExtra("WEB_TITLE");
        // A missing or empty title shows as blank text.
        view_title.setText(TextUtils.isEmpty(webTitle) ? "" : webTitle);
        webView.loadUrl(getIntent().getStringExtra("WEB_URL"));
    }

    @Override
    public void onClick(View v) {
        // The on-screen back button closes the screen at once and ignores the page history.
        if (v.getId() == R.id.view_back) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only when the WebView has no earlier page does the key fall through to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The WebView is removed and destroyed while the activity still exists.
        WebModel.destroyWebView(webGroup, webView);
        super.onDestroy();
    }
}
