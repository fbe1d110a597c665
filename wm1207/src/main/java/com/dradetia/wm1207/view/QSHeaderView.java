/*
 * Shows one question's content as HTML in a WebView, as a rounded image, or as plain text. setData
 * picks one of the three inflated children by type and shows it, and tapping the image opens a
 * dialog with the stored content string.
 */
package com.dradetia.wm1207.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.utils.DialogUtils;
import com.dradetia.wm1207.utils.GlideUtils;
import com.dradetia.wm1207.utils.HtmlUtils;

/**
 * @Description: 题目内容QS
 */

public class QSHeaderView extends RelativeLayout implements View.OnClickListener {

    private final TextView content;
    private final WebView webView_content;
    private final ImageView image_content;
    private int qs_type;
    private String qs_content;

    public QSHeaderView(Context context, final AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.header_view_type, this, true);
        content = findViewById(R.id.content);
        webView_content = findViewById(R.id.webView_content);
        image_content = findViewById(R.id.image_content);
    }

    private void initData(int type, String qs) {

        qs_type = type;
        qs_content = qs;
        // Type 2 is HTML and type 3 is an image; any other value falls back to plain text. Only
        // the chosen child is made visible here, and the others keep whatever visibility they
        // already have.
        switch (type) {
            case 2:
                webView_content.setVisibility(VISIBLE);
                webView_content.loadDataWithBaseURL(null, HtmlUtils.getHtmlData(qs), "text/html", "utf-8", null);
                break;
            case 3:
                image_content.setVisibility(VISIBLE);
                GlideUtils.initRoundedImage(getContext(), qs, image_content, 10);
                image_content.setOnClickListener(this);
                break;
            default:
                content.setVisibility(VISIBLE);
                content.setText(qs);
                break;

        }
    }

    @Override
    public void onClick(View v) {
        // Only the image view gets this listener, and only for type 3, so qs_content then holds
        // the same string that was passed to Glide.
        switch (v.getId()) {
            case R.id.image_content:
                DialogUtils.imagesDialog(getContext(), qs_content, null);
                break;
        }
    }

    public void setData(int type, String data) {

        initData(type, data);
    }
}
