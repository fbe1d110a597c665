/*
 * Shows a news article either as inline HTML under an info header or as a remote page, chosen by
 * the bean's metatype. actionStart passes the ArticleItemBean and a title as Intent extras.
 * initView creates the WebView through WebModel and installs a client that shows a loading dialog
 * when each page starts, dismisses it when the page finishes, and then loads any addon URL the
 * bean carries. getData picks the content source. The back key walks WebView history before
 * leaving, and onDestroy hands the view to WebModel for teardown.
 */
package com.dradetia.wm1207.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.homepage.bean.ArticleItemBean;
import com.dradetia.wm1207.http.API;
import com.dradetia.wm1207.utils.DialogUtils;
import com.dradetia.wm1207.utils.HtmlUtils;
import com.dradetia.wm1207.utils.LogUtils;
import com.dradetia.wm1207.web.model.WebModel;
import com.dradetia.wm1207.web.view.NewsWebViewInFoView;

/**
 * 新闻公告详情
 * 有详细内容的，使用此展示
 * 有详细的链接直接带入
 */
public class NewsWebViewActivity extends BaseActivity implements View.OnClickListener {

    private TextView view_title;
    private WebView mWebView = null;
    private AlertDialog loadingDialog = null;
    private LinearLayout mWebViewGroup;
    /**
     * Set in getData; until then the client's onPageFinished skips the addon step because this is
     * null.
     */
    private ArticleItemBean webBean;
    private NewsWebViewInFoView mWebInfoView;


    public static void actionStart(Context context, ArticleItemBean bean, String webTitle) {
        Intent intent = new Intent(context, NewsWebViewActivity.class);
        intent.putExtra("WEB_BEAN", bean);
        intent.putExtra("WEB_TITLE", webTitle);
        context.startActivity(intent);
    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_web_view;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImageView view = findViewById(R.id.view_back);
        view_title = findViewById(R.id.view_title);
        view.setOnClickListener(this);
        mWebViewGroup = findViewById(R.id.webViewGroup);
        mWebInfoView = findViewById(R.id.newsWebViewInfo);
        mWebView = WebModel.getWebView(this, false);
        WebModel.initWebViewSetting(this, mWebView);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The first page start creates the dialog through DialogUtils, and later starts
                // reuse the same instance with show().
                if (null == loadingDialog) {
                    loadingDialog = DialogUtils.loadingDialog(NewsWebViewActivity.this);
                } else {
                    loadingDialog.show();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //加载完成动画消失
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                //加载附加内容
                if (null != webBean && !TextUtils.isEmpty(webBean.getWebview_addon())) {
                    // Runs after every finished page whose bean has a non-empty webview_addon,
                    // loading that URL into the same WebView.
                    mWebView.loadUrl(webBean.getWebview_addon());
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation stays in this WebView; returning true tells the WebView the
                // client has handled the URL itself.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书校验失败时终止加载
                handler.cancel();
            }
        });
        mWebViewGroup.addView(mWebView);
    }

    @Override
    protected void getData(int type, boolean isRefresh) {
        String webTitle = getIntent().getStringExtra("WEB_TITLE");
        webBean = getIntent().getParcelableExtra("WEB_BEAN");
        view_title.setText(webTitle);
        // Without a bean the title is still shown, but nothing is loaded.
        if (webBean == null) return;
        // Metatype 1 renders the bean's content string as HTML via HtmlUtils, with relative links
        // resolved against API.BASE_URL; metatype 2 hides the info header and loads content_url
        // directly; any other value only logs.
        switch (webBean.getMetatype()) {
            case 1:
                mWebInfoView.initData(webBean);
                //metatype = 1
                mWebView.loadDataWithBaseURL(API.BASE_URL, HtmlUtils.getHtmlData(webBean.getContent()), "text/html", "utf-8", null);
                break;
            case 2:
                mWebInfoView.setVisibility(View.GONE);
                // metatype = 2
                mWebView.loadUrl(webBean.getContent_url());
                break;
            default:
                LogUtils.e("TAG", "未知类型");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_back:
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through in-page history; for example, after following two links, one
        // press returns to the previous link page. The activity handles the key only when there is
        // no history.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        WebModel.destroyWebView(mWebViewGroup, mWebView);
        super.onDestroy();
    }
}
