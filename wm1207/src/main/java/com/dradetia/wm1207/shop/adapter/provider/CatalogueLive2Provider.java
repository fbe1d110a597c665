/*
 * Renders and toggles the second-level rows of a course catalogue tree. convert writes the row's
 * name into its title view. A tap either collapses the tapped row, or expands it while collapsing
 * the other expanded rows.
 */
package com.dradetia.wm1207.shop.adapter.provider;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;

public class CatalogueLive2Provider extends BaseNodeProvider {
    /**
     * View type 1 ties this provider to CatalogueLive2Bean rows and keeps it apart from the 0 and
     * 2 returned by the sibling providers.
     */
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        CatalogueLive2Bean item = (CatalogueLive2Bean) baseNode;
        baseViewHolder.setText(R.id.item_catalogue_live_2_title, item.getName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_catalogue_live_2;
    }

    @Override
    public void onClick(BaseViewHolder baseViewHolder, View view, BaseNode data, int position) {
        super.onClick(baseViewHolder, view, data, position);
        CatalogueLive2Bean entity = (CatalogueLive2Bean) data;
        // The branch reads the bean's expanded flag before the adapter changes it, so the flag
        // decides whether the tap closes or opens the row.
        if (entity.isExpanded()) {
            getAdapter().collapse(position);
        } else {
            getAdapter().expandAndCollapseOther(position);
        }
    }
}
