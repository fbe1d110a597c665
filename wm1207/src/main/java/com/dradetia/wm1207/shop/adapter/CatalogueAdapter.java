/*
 * Shows a three-level expandable course catalogue by registering one node provider per level and
 * mapping each node's class to an item type.
 */
package com.dradetia.wm1207.shop.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dradetia.wm1207.shop.adapter.provider.CatalogueLive2Bean;
import com.dradetia.wm1207.shop.adapter.provider.CatalogueLive2Provider;
import com.dradetia.wm1207.shop.adapter.provider.CatalogueLive3Bean;
import com.dradetia.wm1207.shop.adapter.provider.CatalogueLive3Provider;
import com.dradetia.wm1207.shop.adapter.provider.CatalogueLiveBean;
import com.dradetia.wm1207.shop.adapter.provider.CatalogueLiveProvider;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Course catalogue tree: chapter category (type 0) → course (1) → (2).
 */
public class CatalogueAdapter extends BaseNodeAdapter {

    /**
     * Providers are registered once here, and the adapter routes each row to the provider whose
     * item type matches what getItemType returns.
     */
    public CatalogueAdapter() {
        addNodeProvider(new CatalogueLiveProvider());
        addNodeProvider(new CatalogueLive2Provider());
        addNodeProvider(new CatalogueLive3Provider());
    }

    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        // The type comes from the node's bean class rather than its depth in the tree, so a node
        // keeps its class's type wherever it is nested.
        BaseNode node = data.get(position);
        if (node instanceof CatalogueLiveBean) {
            return 0;
        } else if (node instanceof CatalogueLive2Bean) {
            return 1;
        } else if (node instanceof CatalogueLive3Bean) {
            return 2;
        }
        return -1;
    }
}
