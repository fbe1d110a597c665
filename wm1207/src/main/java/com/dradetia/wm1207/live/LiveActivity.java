/*
 * Plays a live session page in a WebView built in code and shows the session title from the passed
 * LiveItemBean. The WebViewClient keeps navigation inside the WebView and shows a loading dialog
 * from page start until page finish. The WebChromeClient hands fullscreen video to showCustomView,
 * which lays the video over the window's decor view in landscape; hideCustomView undoes this and
 * returns to portrait. customView and customViewCallback carry that state between the two calls,
 * and onDestroy detaches and destroys the WebView.
 */
package com.dradetia.wm1207.live;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.live.bean.LiveItemBean;
import com.dradetia.wm1207.utils.DialogUtils;
import com.dradetia.wm1207.utils.LogUtils;

public class LiveActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout live_group;
    private WebView webView;
    private boolean WebViewFullScree = false;
    private AlertDialog alertDialog;
    private FrameLayout fullscreenContainer;
    /**
     * Given by the WebView along with the fullscreen view; hideCustomView calls it so the player
     * returns to its place in the page.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Non-null only while a fullscreen view is shown; showCustomView and hideCustomView both use
     * it as their guard.
     */
    private View customView;
    /**
     * The same full-size params serve for the video inside the holder and for the holder inside
     * the decor view.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    /**
     * The bean goes in as a Serializable extra and the URL as a string; initView reads both back
     * under the same keys.
     */
    public static void actionStart(Context context, LiveItemBean liveItem, String liveUrl) {
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra("LIVE_ITEM_BEAN", liveItem);
        intent.putExtra("LIVE_URL", liveUrl);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        TextView titleView = findViewById(R.id.view_title);
        findViewById(R.id.view_back).setOnClickListener(this);

        live_group = findViewById(R.id.live_group);
        // Created with the application context and added to live_group in code; onDestroy removes
        // it from live_group before destroying it.
        webView = new WebView(getApplicationContext());
        webView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        live_group.addView(webView);
        WebSettings settings = webView.getSettings();
        // Lets live media start playing without a tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setBuiltInZoomControls(true); // 设置显示缩放按钮
        settings.setUseWideViewPort(true); // 使用宽视口
        settings.setLoadWithOverviewMode(true); // 自适应屏幕
        settings.setSavePassword(true);
        settings.setSaveFormData(true);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportMultipleWindows(false);
        // Shown in onPageStarted and dismissed in onPageFinished for each page load.
        alertDialog = DialogUtils.loadingDialog(this);
        // setMixedContentMode exists only from API 21; compatibility mode lets an HTTPS page load
        // some HTTP content such as media.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (alertDialog != null) {
                    alertDialog.show();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书错误时取消加载
                super.onReceivedSslError(view, handler, error);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public View getVideoLoadingProgressView() {
                FrameLayout frameLayout = new FrameLayout(LiveActivity.this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Entering fullscreen: overlay the video view first, then switch to landscape.
                WebViewFullScree = true;
                showCustomView(view, callback);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }

            @Override
            public void onHideCustomView() {
                // Leaving fullscreen: restore the page layout first, then return to portrait.
                webView.clearFocus();
                WebViewFullScree = false;
                hideCustomView();
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });
        // The bean must be present in the intent, because its title is read on the next line.
        LiveItemBean liveItem = (LiveItemBean) getIntent().getSerializableExtra("LIVE_ITEM_BEAN");
        titleView.setText(liveItem.getLive_title());

        String liveUrl = getIntent().getStringExtra("LIVE_URL");
        // Logs the URL at error level under the tag "TAG".
        LogUtils.e("TAG", liveUrl);
        webView.loadUrl(liveUrl);
    }

    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // If a view is already shown, a second request is turned down by telling the WebView to
        // hide the new view at once.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        //显示自定义相关
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        // Black holder that takes the video view and sits over the whole decor view.
        fullscreenContainer = new FullscreenHolder(this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        // Hides the status bar while the video fills the screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        customViewCallback = callback;
    }

    private void hideCustomView() {
        //置空相关
        if (customView == null) {
            return;
        }
        // Reverses showCustomView: clear the fullscreen flag, take the holder off the decor view,
        // then reset the state fields.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        // customViewCallback is always set together with customView, so it is non-null here.
        customViewCallback.onCustomViewHidden();//归位播放器
        webView.setVisibility(View.VISIBLE);
    }

    /**
     * onTouchEvent returns true, so touches the video leaves unconsumed do not fall through to the
     * page under the overlay.
     */
    static class FullscreenHolder extends FrameLayout {
        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected void getData(int page, boolean isShowDialog) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (alertDialog != null) {
            alertDialog = null;
        }
        // Teardown order: stop loading, detach both clients so no more callbacks reach this
        // activity, remove the view from its parent, then destroy it; nulling webView means the
        // block runs only once.
        if (webView != null) {
            webView.stopLoading();
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            live_group.removeView(webView);
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }
}
