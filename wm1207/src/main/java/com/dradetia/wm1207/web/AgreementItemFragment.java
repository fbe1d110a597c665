/*
 * Displays one agreement URL in a WebView placed inside the fragment's webViewGroup container.
 * newInstance stores the URL in the arguments Bundle, and onCreate reads it back into mParam1.
 * initView creates and configures the WebView through WebModel and attaches it. getData then loads
 * the URL, and onDestroy hands the container and the view to WebModel for teardown.
 */
package com.dradetia.wm1207.web;

import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseFragment;
import com.dradetia.wm1207.web.model.WebModel;

/**
 * 用户协议子项
 *
 */
public class AgreementItemFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";

    /**
     * 接收url参数
     */
    private String mParam1;


    private WebView webView = null;

    private LinearLayout mWebViewGroup;


    public static AgreementItemFragment newInstance(String param1) {
        AgreementItemFragment fragment = new AgreementItemFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        // The URL goes through the arguments Bundle rather than a field, so the framework restores
        // it when it recreates the fragment.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If the fragment was created without arguments, mParam1 stays null and getData passes
            // null to loadUrl.
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState, View v) {
        webView = WebModel.getWebView(getActivity(), true);
        WebModel.initWebViewSetting(getActivity(), webView);
        mWebViewGroup = v.findViewById(R.id.webViewGroup);
        mWebViewGroup.addView(webView);
        // This client replaces any client WebModel may have set, so only the SSL handling below
        // applies to this view.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书校验失败时终止加载
                handler.cancel();
            }
        });
    }

    @Override
    protected void getData(int type, boolean isRefresh) {
        webView.loadUrl(mParam1);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web_item;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WebModel.destroyWebView(mWebViewGroup, webView);
    }
}
