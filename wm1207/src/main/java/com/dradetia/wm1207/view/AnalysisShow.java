/*
 * Builds the answer-analysis footer for one practice question. It shows the item's analysis
 * content in one of three ways, chosen by its metatype: HTML in a WebView, an image loaded through
 * GlideUtils, or plain text. The item bean is kept in a field so the click handler can later pass
 * the same content string to DialogUtils.imagesDialog.
 */
package com.dradetia.wm1207.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.practice.bean.ChapterInfoItemBean;
import com.dradetia.wm1207.utils.DialogUtils;
import com.dradetia.wm1207.utils.GlideUtils;
import com.dradetia.wm1207.utils.HtmlUtils;

public class AnalysisShow extends LinearLayout implements View.OnClickListener {

    private ChapterInfoItemBean itemBean;

    public AnalysisShow(Context context, AttributeSet attrs, ChapterInfoItemBean itemBean) {
        super(context, attrs);
        this.itemBean = itemBean;
        LayoutInflater.from(context).inflate(R.layout.foot_view_analysis_show, this, true);

        TextView answer_analysis = findViewById(R.id.answer_analysis);
        WebView webView_answer_analysis = findViewById(R.id.webView_answer_analysis);
        ImageView image_answer_analysis = findViewById(R.id.image_answer_analysis);

        // Metatype 2 treats the content as HTML and 3 as an image source; any other value, unknown
        // ones included, falls back to showing the raw content as text. Only the chosen view is
        // made visible here, and the other two keep the visibility the layout gives them.
        if (2 == itemBean.getAn_detail_metatype()) {
            webView_answer_analysis.setVisibility(VISIBLE);
            // HtmlUtils wraps the content before loading, which uses a null base URL and an
            // explicit utf-8 encoding.
            webView_answer_analysis.loadDataWithBaseURL(null, HtmlUtils.getHtmlData(itemBean.getAn_detail_content()), "text/html", "utf-8", null);
        } else if (3 == itemBean.getAn_detail_metatype()) {
            image_answer_analysis.setVisibility(VISIBLE);
            GlideUtils.intoImageView(getContext(), itemBean.getAn_detail_content(), image_answer_analysis);
            // The click listener is attached only in the image case, so onClick can only ever see
            // the image view.
            image_answer_analysis.setOnClickListener(this);
        } else {
            answer_analysis.setVisibility(VISIBLE);
            answer_analysis.setText(itemBean.getAn_detail_content());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.image_answer_analysis) {
            // The same content string that Glide loaded is reused as the dialog's image source,
            // with null as the third argument.
            DialogUtils.imagesDialog(getContext(), itemBean.getAn_detail_content(), null);
        }
    }
}
