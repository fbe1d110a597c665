/*
 * Binds a list of LiveTelecastItem to a RecyclerView with one row layout per item kind. The
 * multi-item base adapter asks each item for getItemType and inflates whichever layout the
 * constructor registered for that value, so type 1 and type 2 rows can look different inside one
 * list.
 */
package com.dradetia.wm1207.mine.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.mine.bean.LiveTelecastItem;

import java.util.List;

public class LiveTelecastAdapter extends BaseMultiItemQuickAdapter<LiveTelecastItem, BaseViewHolder> {

    public LiveTelecastAdapter(List<LiveTelecastItem> list) {
        super(list);
        addItemType(LiveTelecastItem.LIVE_START, R.layout.item_live_start);
        addItemType(LiveTelecastItem.LIVE_END, R.layout.item_live_end);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveTelecastItem item) {
        switch (helper.getItemViewType()){
            case LiveTelecastItem.LIVE_START:
                break;
            case LiveTelecastItem.LIVE_END:
                break;
            default:
                break;
        }
    }

}
