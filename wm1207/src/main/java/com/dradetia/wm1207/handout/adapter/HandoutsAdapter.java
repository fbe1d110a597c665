/*
 * Shows third-level handouts as downloadable rows. Each row shows the title, the size, a type icon
 * from the title, and a fixed "download" state. Tapping the state area passes the handout and a
 * URL-tagged DownloadListener to HandoutDownUtils.isPermission. The listener redraws the whole
 * list on progress, error and finish, and on finish it shows a toast with the saved path.
 */
package com.dradetia.wm1207.handout.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.handout.bean.HandoutChapterThreeBean;
import com.dradetia.wm1207.handout.utils.HandoutDownUtils;
import com.dradetia.wm1207.utils.ToastUtils;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadListener;

import java.io.File;
import java.util.List;

public class HandoutsAdapter extends BaseQuickAdapter<HandoutChapterThreeBean, BaseViewHolder> {

    public HandoutsAdapter(List<HandoutChapterThreeBean> list) {
        super(R.layout.item_provider_handout_3, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, HandoutChapterThreeBean threeBean) {
        baseViewHolder.setText(R.id.handout_title, threeBean.getTitle());
        baseViewHolder.setText(R.id.handout_size_info, "文件大小："+threeBean.getFormat_size());
        baseViewHolder.setImageResource(R.id.handout_image, HandoutDownUtils.getFileType(threeBean.getTitle()));
        // The state icon and the text are set to "download" on every bind whatever the download
        // state, so progress updates redraw the row without changing this label.
        baseViewHolder.setImageResource(R.id.handout_state_image, R.drawable.icon_handout_down);
        baseViewHolder.setText(R.id.handout_state, "下载");
        // The listener is set again on each bind, so a recycled row always downloads the handout
        // it currently shows.
        baseViewHolder.findView(R.id.handout_state_group).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener's tag is the handout URL, and the bean and listener are passed to
                // HandoutDownUtils.isPermission.
                HandoutDownUtils.isPermission(getContext(), threeBean, new DownloadListener(threeBean.getUrl()) {
                    @Override
                    public void onStart(Progress progress) {
                    }

                    @Override
                    public void onProgress(Progress progress) {
                        // Each progress tick redraws every row, not just the one being downloaded.
                        notifyDataSetChanged();
                    }


                    @Override
                    public void onError(Progress progress) {
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFinish(final File file, final Progress progress) {
                        notifyDataSetChanged();
                        // The application context is used for the toast so that it does not hold
                        // on to the row's context.
                        ToastUtils.show(getContext().getApplicationContext(),"下载完成："+progress.filePath);
                    }

                    @Override
                    public void onRemove(Progress progress) {
                    }
                });
            }
        });
    }
}
