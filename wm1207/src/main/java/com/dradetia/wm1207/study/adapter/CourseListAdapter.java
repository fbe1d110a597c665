/*
 * Adapter for the expandable course tree, with one provider registered per level: chapters,
 * sections and videos. getItemType maps each node's bean class to a view type. The adapter then
 * hands that row to the provider whose getItemViewType returns the same number. I_ThirdProvider is
 * how the hosting screen receives taps from video rows.
 */
package com.dradetia.wm1207.study.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.study.adapter.provider.FirstProvider;
import com.dradetia.wm1207.study.adapter.provider.SecondProvider;
import com.dradetia.wm1207.study.adapter.provider.ThirdProvider;
import com.dradetia.wm1207.study.bean.ChapterFirstItemBean;
import com.dradetia.wm1207.study.bean.ChapterSecondItemBean;
import com.dradetia.wm1207.study.bean.ChapterThirdItemBean;

import java.util.List;

public class CourseListAdapter extends BaseNodeAdapter {

    /**
     * Apply In the event of the data refresh operation, in this position associated with a parent node is refreshed
     * 在部分数据刷新操作中，需要在这个位置指定关联的父节点刷新
     */
    public static final int EXPAND_COLLAPSE_PAYLOAD = 110;

    public CourseListAdapter(I_ThirdProvider i_thirdProvider) {
        super();
        addNodeProvider(new FirstProvider());
        addNodeProvider(new SecondProvider());
        // Only the video provider gets the host callback. Chapter and section taps are handled
        // inside their own providers.
        addNodeProvider(new ThirdProvider(i_thirdProvider));
    }

    /**
     * The returned numbers must match FirstProvider, SecondProvider and ThirdProvider (1, 2, 3). A
     * node of any other class gets -1, and no registered provider handles that type.
     */
    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode obj = data.get(position);
        if (obj instanceof ChapterFirstItemBean) {
            return 1;
        } else if (obj instanceof ChapterSecondItemBean) {
            return 2;
        } else if (obj instanceof ChapterThirdItemBean) {
            return 3;
        }
        return -1;
    }

    /**
     * Implemented by the host screen. ThirdProvider passes the tapped node together with its
     * adapter position.
     */
    public interface I_ThirdProvider {
        void onItemClick(BaseViewHolder helper, View view, BaseNode data, int position);

        void onDownClick(BaseViewHolder helper, View view, BaseNode data, int position);
    }
}
