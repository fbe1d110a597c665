/*
 * Registers three node providers and routes each node to one of them by its bean class; the action
 * type given at construction is passed only to the second provider.
 */
package com.dradetia.wm1207.practice.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dradetia.wm1207.practice.adapter.provider.ChapterFirstProvider;
import com.dradetia.wm1207.practice.adapter.provider.ChapterSecondProvider;
import com.dradetia.wm1207.practice.adapter.provider.ChapterThirdProvider;
import com.dradetia.wm1207.practice.bean.ChapterFirstBean;
import com.dradetia.wm1207.practice.bean.ChapterSecondBean;
import com.dradetia.wm1207.practice.bean.ChapterThirdBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ChapterAdapter extends BaseNodeAdapter {
    public static final int EXPAND_COLLAPSE_PAYLOAD = 110;

    public ChapterAdapter(int action_type) {
        addNodeProvider(new ChapterFirstProvider());
        addNodeProvider(new ChapterSecondProvider(action_type));
        addNodeProvider(new ChapterThirdProvider());
    }

    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof ChapterFirstBean) {
            return 1;
        } else if (node instanceof ChapterSecondBean) {
            return 2;
        } else if (node instanceof ChapterThirdBean) {
            return 3;
        }
        return -1;
    }
}
