/*
 * Shows each item string as a page in a WebView row: the string is passed to loadUrl, with
 * JavaScript on and the page zoomed out to fit the screen width.
 */
package com.dradetia.wm1207.shop.adapter;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;

import java.util.List;

/**
 * 商城-商品-商品详情
 */
public class GoodsIntroduceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GoodsIntroduceAdapter(@Nullable List<String> data) {
        super(R.layout.item_web, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String html) {
        // The settings, client and interface are applied again on every bind, so a reused row's
        // WebView is set up the same way before each load.
        WebView webView = baseViewHolder.getView(R.id.item_webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Registers this adapter object under the name ANDROID, so scripts in the loaded page can
        // reach it.
        webView.addJavascriptInterface(this, "ANDROID");
        // Single-column layout with a wide viewport and overview mode makes the page fill the
        // screen width.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//适配
        webView.getSettings().setUseWideViewPort(true);//适配
        webView.getSettings().setLoadWithOverviewMode(true);//适配
        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        webView.setVerticalScrollBarEnabled(false); //垂直不显示
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // When the certificate check fails, the load is cancelled and the page is not
                // shown.
                handler.cancel();
            }
        });
        // The item string is passed straight to loadUrl, so each entry must be a URL and not raw
        // markup.
        webView.loadUrl(html);
    }
}
