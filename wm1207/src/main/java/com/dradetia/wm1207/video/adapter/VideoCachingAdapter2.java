/*
 * Binds each cached course to a card in the item_video_caching_2 layout. The only work per row is
 * choosing the card background from the course id, which BaseQuickAdapter does through convert
 * each time it binds a row.
 */
package com.dradetia.wm1207.video.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.video.datautils.bean.LocalCourseItemBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Cached course cards whose background is chosen by course id.
 */
public class VideoCachingAdapter2 extends BaseQuickAdapter<LocalCourseItemBean, BaseViewHolder> {

    /**
     * The given list becomes the adapter's data, and each row uses the item_video_caching_2
     * layout.
     */
    public VideoCachingAdapter2(List<LocalCourseItemBean> newData) {
        super(R.layout.item_video_caching_2, newData);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, LocalCourseItemBean itemBean) {
        // Only the course id is read from the bean. No text or other view of the row is set here.
        int courses_id = itemBean.getCourses_id();
        // Course ids other than these five clear the background, so a reused row shows no
        // other course's artwork.
        switch (courses_id) {
            // For example, a bean with courses_id 34 gets icon_video_caching_yaoshi, while
            // courses_id 35 falls through to the default branch.
            case 19:
                helper.setBackgroundResource(R.id.item_group_video, R.drawable.icon_video_caching_yijian);
                break;
            case 29:
                helper.setBackgroundResource(R.id.item_group_video, R.drawable.icon_video_caching_erjian);
                break;
            case 34:
                helper.setBackgroundResource(R.id.item_group_video, R.drawable.icon_video_caching_yaoshi);
                break;
            case 43:
                helper.setBackgroundResource(R.id.item_group_video, R.drawable.icon_video_caching_anquan);
                break;
            case 141:
                helper.setBackgroundResource(R.id.item_group_video, R.drawable.icon_video_caching_jianli);
                break;
            default:
                helper.setBackgroundResource(R.id.item_group_video, 0);
                break;
        }

    }
}
