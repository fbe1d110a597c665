/*
 * Supplies the layout and binding for view type 3 rows in a node adapter: each node is cast to
 * ChapterThirdBean and its title is written into item_third_title.
 */
package com.dradetia.wm1207.practice.adapter.provider;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.practice.bean.ChapterThirdBean;

/**
 * Third chapter level (view type 3): a title row.
 */
public class ChapterThirdProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_node_chapter_third;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        // The cast throws ClassCastException if a node of any other class is given view type 3.
        ChapterThirdBean bean = (ChapterThirdBean) data;
        helper.setText(R.id.item_third_title, bean.getTitle());
    }
}
