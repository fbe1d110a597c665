/*
 * Binds each stored download Progress to a record row. The row shows the file-type icon, the file
 * name, the size, the download time and the directory. A row is filled only when the Progress
 * carries a HandoutChapterThreeBean in extra1.
 */
package com.dradetia.wm1207.handout.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.handout.bean.HandoutChapterThreeBean;
import com.dradetia.wm1207.handout.utils.HandoutDownUtils;
import com.dradetia.wm1207.utils.DateTimeUtil;
import com.lzy.okgo.model.Progress;

import java.util.List;

public class HandoutRecordAdapter extends BaseQuickAdapter<Progress, BaseViewHolder> {

    public HandoutRecordAdapter(List<Progress> list) {
        super(R.layout.item_handout_record, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, Progress progress) {
        // extra1 holds the handout bean attached to the download, and records without one are not
        // bound at all.
        if (progress.extra1 instanceof HandoutChapterThreeBean) {
            HandoutChapterThreeBean threeBean = (HandoutChapterThreeBean) progress.extra1;
            baseViewHolder.setImageResource(R.id.handout_image
                    , HandoutDownUtils.getFileType(threeBean.getTitle()));
            baseViewHolder.setText(R.id.handout_title, progress.fileName);
            // The date is stored on the Progress and formatted for display, for example as
            // 2020/01/31 14:05.
            String time = DateTimeUtil.formatDateTime2(progress.date, "yyyy/MM/dd HH:mm");
            baseViewHolder.setText(R.id.handout_size_info, new StringBuffer()
                    .append("文件大小：")
                    .append(threeBean.getFormat_size())
                    .append("\n下载时间：")
                    .append(time)
                    .toString());
            baseViewHolder.setText(R.id.handout_path, "下载目录："+progress.filePath);
        }
    }

}
