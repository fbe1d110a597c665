/*
 * Draws section rows with the section name and a learned percentage. Tapping a row collapses it if
 * it is open; otherwise it opens the row and collapses the others. The first tap on a section that
 * has no children asks StudyModel for that section's videos. Each returned video is then inserted
 * as a child node, so later taps only toggle the row.
 */
package com.dradetia.wm1207.study.adapter.provider;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.study.bean.ChapterSecondItemBean;
import com.dradetia.wm1207.study.bean.ChapterThirdDataBean;
import com.dradetia.wm1207.study.bean.ChapterThirdItemBean;
import com.dradetia.wm1207.study.model.StudyModel;
import com.lzy.okgo.model.Response;

import java.text.NumberFormat;
import java.util.ArrayList;

public class SecondProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // Must equal the value CourseListAdapter.getItemType returns for ChapterSecondItemBean.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_node_second;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        ChapterSecondItemBean entity = (ChapterSecondItemBean) data;
        helper.setText(R.id.item_second_title, entity.getName());

        String total_count = entity.getVideo_all_count();
        String finish_count = entity.getVideo_finish_count();

        // A null or non-numeric count throws while parsing. The exception is caught and the speed
        // text is cleared.
        try {
            int total = Integer.valueOf(total_count);
            int finish = Integer.valueOf(finish_count);
            helper.setText(R.id.item_second_speed, "已学：" + getPercent(finish, total));
        } catch (Exception e) {
            e.printStackTrace();
            helper.setText(R.id.item_second_speed, "");
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        super.onClick(helper, view, data, position);
        ChapterSecondItemBean entity = (ChapterSecondItemBean) data;
        // The expansion state is toggled before any fetch. A section opened for the first time
        // expands with no rows, and its videos appear when the response inserts them.
        if (entity.isExpanded()) {
            getAdapter().collapse(position);
        } else {
            getAdapter().expandAndCollapseOther(position);
        }
        // Existing children mean the videos were already loaded, so no second request is sent and
        // no duplicate rows are added.
        if (entity.getChildNode().size() > 0) {
            return;
        }
        // entity and data refer to the same node. The callback adds children to this section,
        // whichever row is on screen when the response arrives.
        StudyModel.getChapterThirdList(getContext(), entity.getCourse_id(), entity.getChapter_id(), new JsonCallback<ResponseBean<ChapterThirdDataBean>>(getContext(), true) {
            @Override
            public void onSuccess(Response<ResponseBean<ChapterThirdDataBean>> response) {
                // 获取该章节下的视频列表
                ArrayList<ChapterThirdItemBean> itemList = response.body().data.getVideo_list();
                // 数据添加到二级列表的 entity 中
                entity.setThreadItem(itemList);
                // Inserting each video at index i keeps the order of the server's list under this
                // section.
                for (int i = 0; i < itemList.size(); i++) {
                    getAdapter().nodeAddData(data, i, itemList.get(i));
                }
            }
        });
    }

    private String getPercent(int count, int total) throws Exception {
        NumberFormat numberFormat = NumberFormat.getInstance();
        // 设置精确到小数点后0位
        numberFormat.setMaximumFractionDigits(0);
        // A section with zero videos shows 0% before any division happens. Otherwise the value is
        // rounded to whole percent, as in FirstProvider.
        if (total == 0) {
            return "0%";
        }
        return numberFormat.format((float) count / total * 100.0F) + "%";
    }
}
