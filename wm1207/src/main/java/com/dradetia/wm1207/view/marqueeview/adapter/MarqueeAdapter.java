/*
 * Binds each notice item into a row built from the marquee_item_view layout, writing the item's
 * content into the tv_view text with a fixed run of leading spaces.
 */
package com.dradetia.wm1207.view.marqueeview.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.homepage.bean.NoticeItemBean;

import java.util.List;

public class MarqueeAdapter extends BaseQuickAdapter<NoticeItemBean, BaseViewHolder> {

    public MarqueeAdapter( List<NoticeItemBean> data) {
        super(R.layout.marquee_item_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeItemBean item) {
        TextView tv_view =  helper.getView(R.id.tv_view);
        // The spaces are part of the displayed string, so each notice's text starts offset inside
        // its row.
        tv_view.setText("                "+item.getContent());
    }
}
