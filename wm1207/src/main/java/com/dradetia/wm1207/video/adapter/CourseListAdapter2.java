/*
 * Binds chapter video rows in a course list, always setting the title. An item flagged is_pay gets
 * a highlighted style with a pay icon and no progress text. Any other item gets a plain style with
 * watch progress taken from is_finish and the watched and total durations, formatted by
 * getPercent.
 */
package com.dradetia.wm1207.video.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.study.bean.ChapterThirdItemBean;
import com.dradetia.wm1207.utils.GlideUtils;
import com.dradetia.wm1207.utils.StringUtils;

import org.jetbrains.annotations.NotNull;

import java.text.NumberFormat;
import java.util.List;

public class CourseListAdapter2 extends BaseQuickAdapter<ChapterThirdItemBean, BaseViewHolder> {


    public CourseListAdapter2(List<ChapterThirdItemBean> newData) {
        super(R.layout.item_video_list2, newData);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ChapterThirdItemBean itemBean) {
        helper.setText(R.id.item_video_title, StringUtils.getVideoTitle(itemBean.getVideo_title()));

        ImageView PlayState = helper.getView(R.id.item_video_play_state);
        TextView PlayDuration = helper.getView(R.id.item_video_play_duration);

        // Paid rows get the blue title, the icon and a tinted background and hide the progress
        // text; the else branch resets each of these, which recycled view holders need.
        if (itemBean.isIs_pay()) {
            helper.setTextColor(R.id.item_video_title, ContextCompat.getColor(getContext(), R.color.color_3E7EFF));

            PlayState.setVisibility(View.VISIBLE);
            GlideUtils.intoImageView(getContext(), R.drawable.icon_course_video_pay2, PlayState);

            helper.setBackgroundColor(R.id.item_third_group, ContextCompat.getColor(getContext(), R.color.color_1A3E7EFF));
            PlayDuration.setVisibility(View.GONE);

        } else {
            // A finished video gets a grey title and any other value a dark one.
            if ("1".equals(itemBean.getIs_finish())) {
                helper.setTextColor(R.id.item_video_title, ContextCompat.getColor(getContext(), R.color.color_999999));
            } else {
                helper.setTextColor(R.id.item_video_title, ContextCompat.getColor(getContext(), R.color.color_333333));
            }


            PlayState.setVisibility(View.GONE);

            helper.setBackgroundColor(R.id.item_third_group, ContextCompat.getColor(getContext(), R.color.color_FFFFFF));
            PlayDuration.setVisibility(View.VISIBLE);

            //观看进度 0:未完成  1：已完成
            int is_finish = Integer.valueOf(TextUtils.isEmpty(itemBean.getIs_finish()) ? "0" : itemBean.getIs_finish());
            //截止观看时长
            String duration = itemBean.getDuration();
            //视频总时长
            String video_duration = itemBean.getVideo_duration();

            switch (is_finish) {
                case 0://未完成
                    //        未学(这种情况进度条是0)
                    //        百分比（截止观看时长/视频总时长）
                    if ("0".equals(video_duration) || "0".equals(duration)) {
                        helper.setText(R.id.item_video_play_duration, "未学");
                    } else {
                        // Durations that fail to parse as integers fall back to "未学".
                        try {
                            String percent = getPercent(Integer.valueOf(duration), Integer.valueOf(video_duration));
                            helper.setText(R.id.item_video_play_duration, percent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            helper.setText(R.id.item_video_play_duration, "未学");
                        }
                    }
                    break;
                case 1://已完成(这种情况进度条是整个)
                    helper.setText(R.id.item_video_play_duration, "100%");

                    break;
                // Any is_finish other than 0 or 1 shows "0%".
                default:
                    helper.setText(R.id.item_video_play_duration, "0%");
                    break;

            }
        }
    }

    /**
     * Divides as floats, scales to a percentage and formats it with no fraction digits in the
     * default locale; for example 45 of 180 gives "25%", and 2 of 3 gives 66.67, shown as "67%".
     */
    private String getPercent(int num1, int num2) throws Exception {
        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(0);
        return numberFormat.format((float) num1 / (float) num2 * 100) + "%";
    }
}
