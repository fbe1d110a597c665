/*
 * Binds the middle level of the collapsible list, each TwoDirectorItemBean row showing its name.
 * Taps act like an accordion: an open row closes, and a closed row opens while the adapter
 * collapses the other expanded rows.
 */
package com.dradetia.wm1207.video.adapter.provider;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.video.datautils.bean.TwoDirectorItemBean;

public class SecondFileProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_node_second;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode node) {
        helper.setText(R.id.item_second_title, ((TwoDirectorItemBean) node).getName());
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode node, int position) {
        super.onClick(helper, view, node, position);
        // The node's own expanded flag picks the direction, so it must match what the adapter last
        // did to this row.
        if (((TwoDirectorItemBean) node).isExpanded()) {
            getAdapter().collapse(position);
        } else {
            getAdapter().expandAndCollapseOther(position);
        }
    }


}
