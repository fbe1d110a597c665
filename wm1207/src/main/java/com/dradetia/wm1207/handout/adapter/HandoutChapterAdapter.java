/*
 * Shows handout chapters as a three-level expandable tree built on BaseNodeAdapter. Each level has
 * its own node provider for rendering. getItemType tells the adapter which provider to use by
 * checking the node's bean class: HandoutChapterBean maps to 1, the second-level bean to 2 and the
 * third-level bean to 3.
 */
package com.dradetia.wm1207.handout.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dradetia.wm1207.handout.adapter.provider.HandoutProvider;
import com.dradetia.wm1207.handout.adapter.provider.HandoutSecondProvider;
import com.dradetia.wm1207.handout.adapter.provider.HandoutThreeProvider;
import com.dradetia.wm1207.handout.bean.HandoutChapterBean;
import com.dradetia.wm1207.handout.bean.HandoutChapterSecondBean;
import com.dradetia.wm1207.handout.bean.HandoutChapterThreeBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class HandoutChapterAdapter extends BaseNodeAdapter {

    /**
     * The providers are registered once, and each one renders the nodes of the item type it
     * reports.
     */
    public HandoutChapterAdapter() {
        addNodeProvider(new HandoutProvider());
        addNodeProvider(new HandoutSecondProvider());
        addNodeProvider(new HandoutThreeProvider());
    }

    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> list, int i) {
        BaseNode node = list.get(i);
        if (node instanceof HandoutChapterBean) {
            return 1;
        } else if (node instanceof HandoutChapterSecondBean) {
            return 2;
        } else if (node instanceof HandoutChapterThreeBean) {
            return 3;
        }
        // Any node that is not one of the three chapter beans gets type -1.
        return -1;
    }

}
