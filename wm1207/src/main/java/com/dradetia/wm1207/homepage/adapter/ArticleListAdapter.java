/*
 * Binds article items to rows through BaseQuickAdapter: the constructor fixes one row layout for
 * the whole adapter, and convert fills each row's title, time and image from its item.
 */
package com.dradetia.wm1207.homepage.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.homepage.bean.ArticleItemBean;
import com.dradetia.wm1207.utils.GlideUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Article rows in one of two layouts. The separator line is hidden under the last row.
 */
public class ArticleListAdapter extends BaseQuickAdapter<ArticleItemBean, BaseViewHolder> {
    /**
     * Values for the constructor's type argument.
     */
    public  static  final int TYPE_FIND = 2;
    public  static  final int TYPE_LIST = 1;

    public ArticleListAdapter(List<ArticleItemBean> data, int type) {
        // Only 2 (TYPE_FIND) picks item_artcle_list. Any other value, TYPE_LIST included, uses
        // item_artcle_list2.
        super((type == TYPE_FIND) ? R.layout.item_artcle_list : R.layout.item_artcle_list2, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ArticleItemBean item) {
        helper.setText(R.id.find_page_title, item.getTitle());
        helper.setText(R.id.find_page_time, item.getCreatetime());
        ImageView findPageImage = helper.getView(R.id.find_page_image);
        GlideUtils.initRoundedImage(getContext(), item.getImage(), findPageImage, 10);
        // With 3 items, only the item at position 2 (size minus 1) hides its line. Other rows set
        // VISIBLE explicitly, because a recycled view may still carry GONE from an earlier last
        // row.
        helper.getView(R.id.line).setVisibility(getItemPosition(item) == getData().size() - 1 ? View.GONE : View.VISIBLE);
    }
}
