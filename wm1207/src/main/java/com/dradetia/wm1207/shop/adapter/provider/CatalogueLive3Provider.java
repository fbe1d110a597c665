/*
 * Registers a provider for view type 2, kept distinct from the 0 and 1 of the other catalogue
 * providers; convert binds nothing and getLayoutId returns 0.
 */
package com.dradetia.wm1207.shop.adapter.provider;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CatalogueLive3Provider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public void convert(BaseViewHolder holder, BaseNode data) {

    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
