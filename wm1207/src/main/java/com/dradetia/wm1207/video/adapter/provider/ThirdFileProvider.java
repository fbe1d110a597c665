/*
 * Binds the leaf rows of the list, each a BlvDownInfoBean for one video, and switches between two
 * modes depending on whether the shared deleteGroup view is visible. In delete mode a checkbox
 * appears, and taps toggle the video in the shared hashMap keyed by video id and then call the
 * host's callback. Otherwise a download panel shows progress or state, and taps play the finished
 * file locally. Each bind looks up the Polyv downloader for the video id and bitrate and attaches
 * a MyDownloadListener holding the row's current index.
 */
package com.dradetia.wm1207.video.adapter.provider;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.utils.LogUtils;
import com.dradetia.wm1207.utils.StringUtils;
import com.dradetia.wm1207.utils.ToastUtils;
import com.dradetia.wm1207.video.VideoPlayActivity;
import com.dradetia.wm1207.video.adapter.VideoCachingFileAdapter;
import com.dradetia.wm1207.video.datautils.MyDownloadListener;
import com.dradetia.wm1207.video.datautils.bean.BlvDownInfoBean;
import com.dradetia.wm1207.view.ProgressBarView;

import java.util.HashMap;

public class ThirdFileProvider extends BaseNodeProvider {
    /**
     * Its visibility is read on every bind and tap, so rows only reflect a mode change after the
     * list is redrawn.
     */
    private View deleteGroup;
    /**
     * Selection shared with the caller, keyed by video id; a present key means the row is checked.
     */
    private HashMap<String, BlvDownInfoBean> hashMap;

    private VideoCachingFileAdapter.I_ThirdFileProvider iThirdFileProvider;

    public ThirdFileProvider(View deleteGroup, HashMap<String, BlvDownInfoBean> hashMap, VideoCachingFileAdapter.I_ThirdFileProvider iThirdFileProvider) {
        this.deleteGroup = deleteGroup;
        this.hashMap = hashMap;
        this.iThirdFileProvider = iThirdFileProvider;
    }

    @Override
    public int getItemViewType() {
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_video_list;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode data) {
        BlvDownInfoBean downInfoBean = (BlvDownInfoBean) data;
        ImageView imageView = helper.getView(R.id.select_iamge);
        imageView.setImageResource(hashMap.get(downInfoBean.getVideo_id()) == null ? R.drawable.icon_check_box_un : R.drawable.icon_check_box);
        imageView.setVisibility(deleteGroup.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);

        helper.setText(R.id.item_video_title, StringUtils.getVideoTitle(downInfoBean.getVideo_title()));

        PolyvDownloader polyvDownloader = PolyvDownloaderManager.getPolyvDownloader(downInfoBean.getVideo_id(), downInfoBean.getBitrate());
        // The listener is attached again on each bind, with the index the adapter reports for this
        // bean at that moment.
        int itemposition = getAdapter().getItemPosition(downInfoBean);
        polyvDownloader.setPolyvDownloadProressListener2(new MyDownloadListener(itemposition, downInfoBean, getAdapter()));

        helper.getView(R.id.down_group).setVisibility(deleteGroup.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        ProgressBarView progressBarView = helper.getView(R.id.progressBarView);
        // Progress 100 counts as finished whatever the downloader reports; below that, the row
        // shows one of three states in order: downloading with a percentage bar, queued ("等待中"),
        // or paused ("暂停中").
        if (downInfoBean.getProgress() == 100) {
            progressBarView.setVisibility(View.GONE);
            helper.setImageResource(R.id.item_video_down_state, R.drawable.icon_down_true);
            helper.setText(R.id.item_video_down, "已下载");
        } else {
            if (polyvDownloader.isDownloading()) {
                helper.getView(R.id.progressBarView).setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.item_video_down_state, R.drawable.icon_down_puse);
                helper.setText(R.id.item_video_down, downInfoBean.getProgress() + "%");
                progressBarView.setProgress(downInfoBean.getProgress());
            } else {
                if (PolyvDownloaderManager.isWaitingDownload(downInfoBean.getVideo_id(), downInfoBean.getBitrate())) {
                    progressBarView.setVisibility(View.GONE);
                    helper.setImageResource(R.id.item_video_down_state, R.drawable.icon_down_loading);
                    helper.setText(R.id.item_video_down, "等待中");
                } else {
                    progressBarView.setVisibility(View.GONE);
                    helper.setImageResource(R.id.item_video_down_state, R.drawable.icon_down_waiting);
                    helper.setText(R.id.item_video_down, "暂停中");
                }
            }
        }

        helper.getView(R.id.down_group).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a finished video the tap changes no download state but still redraws;
                // otherwise it stops a running download or starts it again with the application
                // context.
                if (downInfoBean.getProgress() != 100) {
                    if (polyvDownloader.isDownloading()) {
                        polyvDownloader.stop();
                    } else {
                        polyvDownloader.start(getContext().getApplicationContext());
                    }
                }
                // The whole list is redrawn so the state icon and text are rebound from the
                // downloader's new state.
                getAdapter().notifyDataSetChanged();
            }
        });

    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        super.onClick(helper, view, data, position);
        BlvDownInfoBean bean = (BlvDownInfoBean) data;
        // Delete mode: a tap adds the bean when its id is absent and removes it when present, so
        // two taps return the row to unchecked.
        if (deleteGroup.getVisibility() == View.VISIBLE) {
            if (hashMap.get(bean.getVideo_id()) == null) {
                hashMap.put(bean.getVideo_id(), bean);
            } else {
                hashMap.remove(bean.getVideo_id());
            }
            int itemPosition = getAdapter().getItemPosition(bean);
            // Only this row is rebound, which updates its checkbox image before the host is told.
            getAdapter().notifyItemChanged(itemPosition);
            if (iThirdFileProvider != null) {
                iThirdFileProvider.thirdItemClick();
            }
        } else {
            LogUtils.e("TAG", "当前下载进度" + bean.getProgress());
            // Playback needs progress exactly 100; anything lower shows a still-downloading toast
            // and returns.
            if (bean.getProgress() != 100) {
                ToastUtils.show(getContext(), "当前视频还在下载中！");
                return;
            }
            VideoPlayActivity.playLocalVideo(getContext(), StringUtils.getVideoTitle(bean.getVideo_title()), bean.getVideo_id());
        }
    }

}
