/*
 * Draws top-level chapter rows, showing the category name and a learned percentage computed from
 * the finished and total video counts. Tapping a row expands or collapses its sections.
 * CourseListAdapter's refresh payload is passed along so the parent row is refreshed in place.
 */
package com.dradetia.wm1207.study.adapter.provider;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.study.adapter.CourseListAdapter;
import com.dradetia.wm1207.study.bean.ChapterFirstItemBean;

import java.text.NumberFormat;

public class FirstProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // Must equal the value CourseListAdapter.getItemType returns for ChapterFirstItemBean.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_node_first;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        ChapterFirstItemBean entity = (ChapterFirstItemBean) data;
        helper.setText(R.id.item_first_title, entity.getChapter_category_name());

        String total_count = entity.getVideo_all_count();
        String finish_count = entity.getVideo_finish_count();

        // Counts arrive as strings. A null or non-numeric value throws, is caught here, and the
        // speed text is cleared.
        try {
            int total = Integer.valueOf(total_count);
            int finish = Integer.valueOf(finish_count);
            helper.setText(R.id.item_first_speed, "已学：" + getPercent(finish, total));
        } catch (Exception e) {
            e.printStackTrace();
            helper.setText(R.id.item_first_speed, "");
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // The arguments request an animated expand or collapse, with notification, and send
        // EXPAND_COLLAPSE_PAYLOAD to the parent row.
        getAdapter().expandOrCollapse(position, true, true, CourseListAdapter.EXPAND_COLLAPSE_PAYLOAD);

    }

    private String getPercent(int count, int total) throws Exception {
        NumberFormat numberFormat = NumberFormat.getInstance();
        // 设置精确到小数点后0位
        numberFormat.setMaximumFractionDigits(0);
        // Checked before dividing, so a chapter with zero videos shows 0% instead of a NaN or
        // infinity text.
        if (total == 0) {
            return "0%";
        }
        // NumberFormat rounds half-even to whole numbers. For example, 3 of 8 gives 37.5, which
        // shows as 38%, while 1 of 8 gives 12.5, which shows as 12%.
        return numberFormat.format((float) count / total * 100.0F) + "%";
    }
}
