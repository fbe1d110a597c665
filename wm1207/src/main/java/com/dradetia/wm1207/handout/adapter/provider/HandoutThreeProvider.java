/*
 * Binds each downloadable handout file in the third level of the tree and starts its download on
 * tap. convert fills in the title, the formatted size and an icon picked from the file extension,
 * resets the state icon and label to download, and attaches a click handler. That handler goes
 * through HandoutDownUtils.isPermission, which checks storage access before handing the listener
 * to a download task.
 */
package com.dradetia.wm1207.handout.adapter.provider;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.handout.bean.HandoutChapterThreeBean;
import com.dradetia.wm1207.handout.utils.HandoutDownUtils;
import com.dradetia.wm1207.utils.ToastUtils;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadListener;

import java.io.File;

public class HandoutThreeProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_provider_handout_3;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode data) {
       HandoutChapterThreeBean threeBean = (HandoutChapterThreeBean)data;
       helper.setText(R.id.handout_title,threeBean.getTitle());
       helper.setText(R.id.handout_size_info,"文件大小："+threeBean.getFormat_size());
       // getFileType returns a drawable id from the title's last dot-separated part; for example,
       // a title ending in pdf gets the pdf icon.
       helper.setImageResource(R.id.handout_image, HandoutDownUtils.getFileType(threeBean.getTitle()));
       helper.setImageResource(R.id.handout_state_image, R.drawable.icon_handout_down);
       helper.setText(R.id.handout_state,"下载");
       // The listener is set again each time the row is bound, so a recycled view always acts on
       // the bean it currently shows.
       helper.findView(R.id.handout_state_group).setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // The listener is tagged with the file URL; its progress, error and finish
               // callbacks redraw the whole list.
               HandoutDownUtils.isPermission(getContext(), threeBean, new DownloadListener(threeBean.getUrl()) {
                   @Override
                   public void onStart(Progress progress) {

                   }

                   @Override
                   public void onProgress(Progress progress) {
                       getAdapter().notifyDataSetChanged();
                   }

                   @Override
                   public void onError(Progress progress) {
                       getAdapter().notifyDataSetChanged();
                   }

                   @Override
                   public void onFinish(File file, Progress progress) {
                       getAdapter().notifyDataSetChanged();
                       ToastUtils.show(context.getApplicationContext(),"下载完成："+progress.filePath);
                   }

                   @Override
                   public void onRemove(Progress progress) {

                   }
               });
           }
       });
    }
}
