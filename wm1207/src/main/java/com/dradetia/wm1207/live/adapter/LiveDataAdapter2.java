/*
 * Binds a live-session card for one day's schedule: the same fields as LiveDataAdapter, but the n
 * value also toggles a handout entry, the state badge and a closed marker. LiveItemAdapter creates
 * one instance per date group, passes it that group's sessions and attaches the item and child
 * click handlers.
 */
package com.dradetia.wm1207.live.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.live.bean.LiveItemBean;
import com.dradetia.wm1207.utils.DateTimeUtil;
import com.dradetia.wm1207.utils.GlideUtils;

import java.util.List;

public class LiveDataAdapter2 extends BaseQuickAdapter<LiveItemBean, BaseViewHolder> {

    public LiveDataAdapter2(List<LiveItemBean> mData) {
        super(R.layout.item_live_data2, mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveItemBean item) {
        // Only hour:minute is formatted here, because the enclosing group row in LiveItemAdapter
        // shows the date.
        helper.setText(R.id.live_data_info, "开课时间：" + DateTimeUtil.formatDateTime(Long.valueOf(item.getStart_time()), "HH:mm") + " | " + item.getCate_name());
        ImageView liveImage = helper.getView(R.id.live_data_image);
        GlideUtils.initRoundedImage(getContext(), item.getLive_images(), liveImage, 5);
        helper.setText(R.id.live_data_title, item.getLive_title());
        ImageView upImage = helper.getView(R.id.live_data_up_image);
        GlideUtils.initCircleCropImage(getContext(), upImage, item.getTeacher_image());
        helper.setText(R.id.live_data_up_name, item.getTeacher_name());

        // Each case sets all three visibility flags so a recycled card does not carry over a
        // previous case's layout. States 1 and 2 show the handout entry and badge and hide the
        // closed marker; state 3 does the reverse and skips badge styling because the badge is
        // hidden.
        switch (item.getN()) {
            case 1:
                helper.getView(R.id.live_handout_group).setVisibility(View.VISIBLE);
                helper.getView(R.id.live_data_state_group).setVisibility(View.VISIBLE);
                helper.getView(R.id.live_close).setVisibility(View.GONE);
                helper.setBackgroundResource(R.id.live_data_state_group, R.drawable.icon_live_state_bg_1);
                helper.setImageResource(R.id.live_data_state_image, R.drawable.icon_live_state_1);
                helper.setText(R.id.live_data_state, "直播中");
                break;
            case 2:
                helper.getView(R.id.live_handout_group).setVisibility(View.VISIBLE);
                helper.getView(R.id.live_data_state_group).setVisibility(View.VISIBLE);
                helper.getView(R.id.live_close).setVisibility(View.GONE);
                helper.setBackgroundResource(R.id.live_data_state_group, R.drawable.icon_live_state_bg_2);
                helper.setImageResource(R.id.live_data_state_image, R.drawable.icon_live_state_2);
                helper.setText(R.id.live_data_state, "即将开始");
                break;
            case 3:
                // Hiding the handout group with GONE also removes it as a child-click target, so
                // the handout screen opens only for states 1 and 2.
                helper.getView(R.id.live_handout_group).setVisibility(View.GONE);
                helper.getView(R.id.live_data_state_group).setVisibility(View.GONE);
                helper.getView(R.id.live_close).setVisibility(View.VISIBLE);
                break;
        }
    }
}
