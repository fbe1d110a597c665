/*
 * Renders and toggles the top level of a three-level handout tree in a node-based RecyclerView
 * adapter. convert binds a chapter category's name and an arrow icon chosen by the node's expanded
 * flag. onClick flips that flag through the adapter, which rebinds the row so the icon follows the
 * new state.
 */
package com.dradetia.wm1207.handout.adapter.provider;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.handout.bean.HandoutChapterBean;

public class HandoutProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        // The node adapter sends rows of this type to this provider; 1, 2 and 3 separate the three
        // levels handled by the providers in this package.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_provider_handout_1;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BaseNode data) {
        HandoutChapterBean entity = (HandoutChapterBean) data;
        holder.setText(R.id.handout_title, entity.getChapter_category_name());
        //判断节点是否展开，父节点展开 设置展开 反之收起
        if (entity.isExpanded()) {
            holder.setImageResource(R.id.handout_right_image, R.drawable.icon_handout_v);
        } else {
            holder.setImageResource(R.id.handout_right_image, R.drawable.icon_handout_h);
        }
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        super.onClick(helper, view, data, position);
        HandoutChapterBean entity = (HandoutChapterBean) data;
        //判断节点是否展开，是则置为折叠，否则置为展开
        if (entity.isExpanded()) {
            getAdapter().collapse(position);
        } else {
            getAdapter().expandAndCollapseOther(position);
        }
    }

}
