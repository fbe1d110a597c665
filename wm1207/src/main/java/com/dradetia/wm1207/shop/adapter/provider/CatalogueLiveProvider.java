/*
 * Binds and toggles the top-level section rows of the catalogue tree. convert shows the category
 * name, and a tap flips the section through the adapter. setArrowSpin is called after both binding
 * and tapping, so the arrow icon follows the section's expanded flag.
 */
package com.dradetia.wm1207.shop.adapter.provider;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;

public class CatalogueLiveProvider extends BaseNodeProvider {


    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        CatalogueLiveBean item = (CatalogueLiveBean) data;
        helper.setText(R.id.item_catalogue_title, item.getChapter_category_name());
        setArrowSpin(helper, data, false);


    }

    @Override
    public int getLayoutId() {
        return R.layout.item_catalogue_live;
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    /**
     * The adapter toggles the section first, and the arrow is then redrawn from the new state.
     */
    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        super.onClick(helper, view, data, position);
        getAdapter().expandOrCollapse(position, true, true, 110);
        // Runs after the toggle, so it reads the updated flag: tapping an open section leaves the
        // down icon showing.
        setArrowSpin(helper, data, false);
    }

    private void setArrowSpin(BaseViewHolder helper, BaseNode data, boolean isAnimate) {
        CatalogueLiveBean entity = (CatalogueLiveBean) data;
        ImageView imageView = helper.getView(R.id.item_coursr_live_image);

        // The up icon marks an expanded section and the down icon a collapsed one; rebinding a
        // recycled view resets it the same way.
        if (entity.isExpanded()) {
            imageView.setImageResource(R.drawable.icon_course_up);
        } else {
            imageView.setImageResource(R.drawable.icon_course_down);
        }
    }
}
