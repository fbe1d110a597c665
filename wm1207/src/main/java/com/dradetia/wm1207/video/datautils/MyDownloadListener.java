/*
 * Polyv download progress callback tied to one adapter row and its BlvDownInfoBean. Each progress
 * or success event updates the bean's percentage, writes it through LocalDataBase.upDownVideo,
 * which re-reads and rewrites the whole download list, and then refreshes the adapter.
 */
package com.dradetia.wm1207.video.datautils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.easefun.polyvsdk.PolyvDownloaderErrorReason;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderProgressListener2;
import com.dradetia.wm1207.utils.LogUtils;
import com.dradetia.wm1207.video.datautils.bean.BlvDownInfoBean;

public class MyDownloadListener implements IPolyvDownloaderProgressListener2 {
    private int position;
    private BlvDownInfoBean downVideoItem;
    private BaseQuickAdapter adapter;

    public MyDownloadListener(int position, BlvDownInfoBean downVideoItem, BaseQuickAdapter adapter) {
        this.position = position;
        this.downVideoItem = downVideoItem;
        this.adapter=adapter;
    }

    @Override
    public void onDownloadSuccess(int i) {
        // On success progress is forced to 100, and the whole list is refreshed instead of the
        // single row.
        downVideoItem.setProgress(100);
        LocalDataBase.upDownVideo(downVideoItem);
        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDownload(long current, long total) {
        LogUtils.e("MyDownloadListener","current：当前下载--"+current);
        LogUtils.e("MyDownloadListener","total:总大小--"+total);
        // The multiplication is done in long before the cast. Example: current 30, total 120 gives
        // 3000 / 120 = 25. A total of 0 throws ArithmeticException.
        int progress = (int) (current * 100 / total);
        // Keeps the shown percentage from going down: with 60 stored and 40 computed, 60 is kept.
        if(progress<downVideoItem.getProgress()){
            progress=downVideoItem.getProgress();
        }
        LogUtils.e("MyDownloadListener","progress:当前进度--"+progress);
        downVideoItem.setProgress(progress);
        LocalDataBase.upDownVideo(downVideoItem);
        if(adapter!=null){
            // position is fixed when the listener is built, so this refresh targets that row index
            // even if the list has changed since.
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onDownloadFail(PolyvDownloaderErrorReason polyvDownloaderErrorReason) {

    }
}
