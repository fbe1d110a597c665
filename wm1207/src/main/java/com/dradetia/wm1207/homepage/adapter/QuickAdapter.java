/*
 * Binds each QuickItemBean to an R.layout.item_quick card; the base adapter calls convert for each
 * row it shows, filling the image and title.
 */
package com.dradetia.wm1207.homepage.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.homepage.bean.QuickItemBean;
import com.dradetia.wm1207.utils.GlideUtils;

import java.util.List;

/**
 * Grid of shortcut entries, each with an image loaded through GlideUtils and a title.
 */
public class QuickAdapter extends BaseQuickAdapter<QuickItemBean, BaseViewHolder> {


    public QuickAdapter(List<QuickItemBean> data) {
        super(R.layout.item_quick, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuickItemBean item) {
        ImageView image = helper.getView(R.id.item_quick_image);
        // This runs on every bind because item views are recycled; skipping it would leave a
        // reused card showing an earlier entry's image.
        GlideUtils.intoImageView(getContext(), item.getmImage(), image);
        helper.setText(R.id.item_quick_title, item.getmTitle());

    }


}
