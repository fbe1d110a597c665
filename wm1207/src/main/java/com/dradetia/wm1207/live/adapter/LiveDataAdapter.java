/*
 * Binds a live-session card: start time and category, cover image, title, teacher avatar and name,
 * then a state badge chosen by the item's n value. The card layout is fixed at construction, and
 * convert fills one card each time a row is bound.
 */
package com.dradetia.wm1207.live.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.live.bean.LiveItemBean;
import com.dradetia.wm1207.utils.DateTimeUtil;
import com.dradetia.wm1207.utils.GlideUtils;

import java.util.List;

public class LiveDataAdapter extends BaseQuickAdapter<LiveItemBean, BaseViewHolder> {

    public LiveDataAdapter(List<LiveItemBean> mData) {
        super(R.layout.item_live_data, mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveItemBean item) {
        // The start time goes through Long.valueOf, is formatted with the month-day hour:minute
        // pattern, and is joined to the category name by a vertical bar.
        helper.setText(R.id.live_data_info, "开课时间：" + DateTimeUtil.formatDateTime(Long.valueOf(item.getStart_time()), "MM-dd HH:mm") + " | " + item.getCate_name());
        ImageView liveImage = helper.getView(R.id.live_data_image);
        // The cover URL, the target view and the value 5 are passed straight to
        // GlideUtils.initRoundedImage.
        GlideUtils.initRoundedImage(getContext(), item.getLive_images(), liveImage, 5);
        helper.setText(R.id.live_data_title, item.getLive_title());
        ImageView upImage = helper.getView(R.id.live_data_up_image);
        GlideUtils.initCircleCropImage(getContext(), upImage, item.getTeacher_image());
        helper.setText(R.id.live_data_up_name, item.getTeacher_name());

        // State 1 uses the first badge background and icon with the live-now label; states 2 and 3
        // share the second background and icon and differ only in their label, upcoming versus
        // ended.
        switch (item.getN()) {
            case 1:
                helper.setBackgroundResource(R.id.live_data_state_group, R.drawable.icon_live_state_bg_1);
                helper.setImageResource(R.id.live_data_state_image, R.drawable.icon_live_state_1);
                helper.setText(R.id.live_data_state, "直播中");
                break;
            case 2:
                helper.setBackgroundResource(R.id.live_data_state_group, R.drawable.icon_live_state_bg_2);
                helper.setImageResource(R.id.live_data_state_image, R.drawable.icon_live_state_2);
                helper.setText(R.id.live_data_state, "即将开始");
                break;
            case 3:
                helper.setBackgroundResource(R.id.live_data_state_group, R.drawable.icon_live_state_bg_2);
                helper.setImageResource(R.id.live_data_state_image, R.drawable.icon_live_state_2);
                helper.setText(R.id.live_data_state, "直播结束");
                break;
        }
    }
}
