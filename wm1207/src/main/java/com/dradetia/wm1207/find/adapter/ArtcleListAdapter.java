/*
 * Binds article beans to item_artcle_list rows; FindPageAdapter's type 4 section builds one per
 * bind for its article list.
 */
package com.dradetia.wm1207.find.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.homepage.bean.ArticleItemBean;
import com.dradetia.wm1207.utils.GlideUtils;

import java.util.List;

/**
 * Article rows: title, creation time and a cover image loaded through GlideUtils into
 * find_page_image.
 */
public class ArtcleListAdapter extends BaseQuickAdapter<ArticleItemBean, BaseViewHolder> {

    public ArtcleListAdapter(List<ArticleItemBean> objectList) {
        super(R.layout.item_artcle_list, objectList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleItemBean item) {

        helper.setText(R.id.find_page_title, item.getTitle());
        // The creation time is shown exactly as the bean returns it, with no formatting here.
        helper.setText(R.id.find_page_time, item.getCreatetime());

        ImageView view = helper.getView(R.id.find_page_image);
        // The image path is passed as it is, without the icon_default fallback that ImageAdapter
        // applies to empty paths.
        GlideUtils.intoImageView(getContext(), item.getImage(), view);
    }
}
