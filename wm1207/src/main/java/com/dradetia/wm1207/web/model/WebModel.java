/*
 * Creates, configures and tears down WebViews through three static helpers that share no state. A
 * caller gets a view from getWebView, applies settings with initWebViewSetting, and later passes
 * the same view and its LinearLayout parent to destroyWebView.
 */
package com.dradetia.wm1207.web.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

public class WebModel {

    /**
     * 根据传入得布尔值,重新构建WebView
     */
    public static WebView getWebView(Context context, boolean isFreePlay) {
        // Built on the application context instead of the passed one, so the view keeps no
        // reference to the caller's own context.
        WebView webView = new WebView(context.getApplicationContext());
        // Width always fills the parent; isFreePlay true also fills the height, while false sizes
        // the height to the page content. The params are LinearLayout params, matching a
        // LinearLayout parent like the one destroyWebView removes the view from.
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, isFreePlay ?
                ViewGroup.LayoutParams.MATCH_PARENT :
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        webView.setLayoutParams(layoutParams);
        return webView;
    }

    @SuppressLint("JavascriptInterface")
    public static void initWebViewSetting(Context context, WebView mWebView) {
        WebSettings webSettings = mWebView.getSettings();
        //如果访问的页面中有Javascript，则WebView必须设置支持Javascript。
        webSettings.setJavaScriptEnabled(true);
        //允许加载网络图片
        webSettings.setBlockNetworkImage(false);
        // Lets loaded pages use the browser's localStorage and sessionStorage.
        webSettings.setDomStorageEnabled(true);
        //不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //设置webview推荐使用的窗口
        webSettings.setUseWideViewPort(true);
        //设置webview加载的页面的模式
        webSettings.setLoadWithOverviewMode(true);
        mWebView.setHorizontalScrollBarEnabled(false);//水平不显示滚动条
        mWebView.setVerticalScrollBarEnabled(false); //垂直不显示滚动条

        // Mixed content mode exists only from API 21; always-allow lets an HTTPS page load HTTP
        // resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        if (Build.VERSION.SDK_INT >= 17) {
            mWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
    }

    /**
     * webView:资源释放
     */
    public static void destroyWebView(LinearLayout newsLayoutWebView, WebView webView) {
        Log.e("WebModel", "webView:资源释放");
        // A null view skips all cleanup, and the layout argument is only touched when the view is
        // non-null.
        if (webView != null) {
            // 先从父容器中移除webview,然后再销毁webview:
            webView.clearHistory();
            newsLayoutWebView.removeView(webView);
            webView.removeAllViews();
            // Called last, after the view is detached and emptied, since a WebView cannot be used
            // after destroy.
            webView.destroy();
        }
    }

}
