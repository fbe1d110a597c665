/*
 * Compound LinearLayout that inflates its own layout showing an article's title and creation time,
 * which stay unset until initData fills them.
 */
package com.dradetia.wm1207.web.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.homepage.bean.ArticleItemBean;

public class NewsWebViewInFoView extends LinearLayout {

    private final TextView title;
    private final TextView time;

    public NewsWebViewInFoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing attachToRoot as true adds the inflated children to this view, so the
        // findViewById lookups below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_news_webview_info, this, true);
        title = findViewById(R.id.news_web_view_title);
        time = findViewById(R.id.news_web_view_time);
    }

    /**
     * 初始化数据
     */
    public void initData(ArticleItemBean articleItemBean) {
        // A null bean leaves the previously shown title and time unchanged.
        if (articleItemBean == null) {
            return;
        }
        title.setText(articleItemBean.getTitle());
        time.setText(articleItemBean.getCreatetime());
    }
}
