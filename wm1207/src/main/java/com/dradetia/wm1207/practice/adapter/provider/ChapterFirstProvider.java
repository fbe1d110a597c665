package com.dradetia.wm1207.practice.adapter.provider;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.practice.adapter.ChapterAdapter;
import com.dradetia.wm1207.practice.bean.ChapterFirstBean;

import java.util.List;

/**
 * Description : 创建一级adapter类
 */
public class ChapterFirstProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // View type 1 must stay distinct from the second-level provider's 2, because the node
        // adapter picks each node's provider and layout by this number.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_node_chapter_first;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        ChapterFirstBean chapterFirstBean = (ChapterFirstBean) baseNode;
        baseViewHolder.setText(R.id.item_first_title, chapterFirstBean.getName());
        setArrowSpin(baseViewHolder, baseNode, false);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item, List<?> payloads) {
        for (Object payload : payloads) {
            // EXPAND_COLLAPSE_PAYLOAD is the payload that onClick passes to expandOrCollapse. On
            // that partial refresh only the arrow icon is rebound, not the title. Other payloads
            // change nothing.
            if (payload instanceof Integer && ((int) payload == ChapterAdapter.EXPAND_COLLAPSE_PAYLOAD)) {
                setArrowSpin(helper, item, true);
            }
        }
    }

    /**
     * 设置图标展开关闭样式
     */
    private void setArrowSpin(BaseViewHolder helper, BaseNode item, boolean isAnimate) {
        // The icon follows the node's current expanded flag, so call this after the flag has
        // changed.
        ChapterFirstBean entity = (ChapterFirstBean) item;
        ImageView view = helper.getView(R.id.item_first_image);
        if (entity.isExpanded()) {
            view.setImageResource(R.drawable.icon_chapter_true);
        } else {
            view.setImageResource(R.drawable.icon_chapter_false);
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // The payload here must match the check in the payload convert above. Otherwise the
        // rebind will not refresh the arrow.
        getAdapter().expandOrCollapse(position, true, true, ChapterAdapter.EXPAND_COLLAPSE_PAYLOAD);
    }
}
