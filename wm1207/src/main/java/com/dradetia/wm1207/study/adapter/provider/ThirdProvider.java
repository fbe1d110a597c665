/*
 * Draws video rows: a formatted title, a lighter title colour for finished videos, an icon and a
 * learned label. The label is 100% when is_finish is "1". Otherwise it is the watched duration as
 * a share of the video's total duration. A tap looks up the row's position in the adapter and
 * forwards it to the host's I_ThirdProvider.
 */
package com.dradetia.wm1207.study.adapter.provider;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.study.adapter.CourseListAdapter;
import com.dradetia.wm1207.study.bean.ChapterThirdItemBean;
import com.dradetia.wm1207.utils.StringUtils;

import java.text.NumberFormat;

public class ThirdProvider extends BaseNodeProvider {

    /**
     * Host callback. When it is null, a tap does nothing beyond the base provider's click
     * handling.
     */
    private CourseListAdapter.I_ThirdProvider i_thirdProvider;

    public ThirdProvider(CourseListAdapter.I_ThirdProvider i_thirdProvider) {
        this.i_thirdProvider = i_thirdProvider;
    }

    @Override
    public int getItemViewType() {
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_node_third;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        ChapterThirdItemBean entity = (ChapterThirdItemBean) data;

        helper.setText(R.id.item_third_title, StringUtils.getVideoTitle(entity.getVideo_title()));

        // A finished video ("1") gets the lighter colour; every other value, including null, gets
        // the darker one.
        if ("1".equals(entity.getIs_finish())) {
            helper.setTextColor(R.id.item_third_title, ContextCompat.getColor(getContext(), R.color.color_999999));
        } else {
            helper.setTextColor(R.id.item_third_title, ContextCompat.getColor(getContext(), R.color.color_333333));
        }

        helper.setImageResource(R.id.item_third_video_state, R.drawable.icon_course_video);


        // A null or empty is_finish is parsed as "0", so it is treated as unfinished.
        int is_finish = Integer.valueOf(TextUtils.isEmpty(entity.getIs_finish()) ? "0" : entity.getIs_finish());

        String duration = entity.getDuration();   //当前进度  纯数字

        String video_duration = entity.getVideo_duration();   // 总时长  纯数字

        // 1 shows 100% and 0 computes a share; any other number, such as 2, falls to the default
        // and shows 0%.
        switch (is_finish) {
            case 1:
                helper.setText(R.id.item_third_down, "已学：100%");
                break;
            case 0:
                // Either duration being "0" short-circuits to 0%, so getPercent is never asked to
                // divide by a "0" total. For example, duration "90" and video_duration "360" skip
                // this branch and show 25%.
                if ("0".equals(video_duration) || "0".equals(duration)) {
                    helper.setText(R.id.item_third_down, "已学：0%");
                } else {
                    try {
                        String percent = getPercent(Integer.valueOf(duration), Integer.valueOf(video_duration));
                        helper.setText(R.id.item_third_down, "已学：" + percent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        helper.setText(R.id.item_third_down, "已学：0%");
                    }
                }

                break;
            default:
                helper.setText(R.id.item_third_down, "已学：0%");
                break;
        }

    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        super.onClick(helper, view, data, position);
        ChapterThirdItemBean itemBean = (ChapterThirdItemBean) data;
        // The node's index in the flattened list is looked up here; the host uses this index with
        // getData() and findParentNode.
        int videoPosition = getAdapter().getItemPosition(itemBean);
        if (i_thirdProvider != null) {
            i_thirdProvider.onItemClick(helper, view, data, videoPosition);
        }
    }

    /**
     * The share is rounded half-even to whole percent, so 45 of 60 gives 75%, and 1 of 8 gives
     * 12.5, which shows as 12%.
     */
    private String getPercent(int count, int total) throws Exception {
        NumberFormat numberFormat = NumberFormat.getInstance();
        // 设置精确到小数点后0位
        numberFormat.setMaximumFractionDigits(0);
        return numberFormat.format((float) count / total * 100.0F) + "%";
    }
}
