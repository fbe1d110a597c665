/*
 * Lists a chapter's videos on a download-choice screen, each row in one of three states. A row
 * with no video id is online-only and has no checkbox. A video already added to local downloads
 * shows its status and progress from the Polyv downloader. Any other row shows a checkbox that
 * reflects whether the item is in the selector list. actionSelector and allSelector change that
 * list, redraw, and report through I_DownloadAdapter2 whether every selectable item is chosen,
 * where getValidData defines selectable.
 */
package com.dradetia.wm1207.video.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.study.bean.ChapterThirdItemBean;
import com.dradetia.wm1207.utils.StringUtils;
import com.dradetia.wm1207.video.datautils.LocalDataBase;
import com.dradetia.wm1207.video.datautils.MyDownloadListener;
import com.dradetia.wm1207.video.datautils.bean.BlvDownInfoBean;
import com.dradetia.wm1207.view.ProgressBarView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class DownloadAdapter2 extends BaseQuickAdapter<ChapterThirdItemBean, BaseViewHolder> {

    /**
     * Optional; each report is skipped while it is null.
     */
    private I_DownloadAdapter2 iDownloadAdapter2;
    /**
     * Holds the chosen beans; contains and remove match them through the bean's equals.
     */
    private ArrayList<ChapterThirdItemBean> selector = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so callers see and can change the adapter's own
     * selection.
     */
    public ArrayList<ChapterThirdItemBean> getSelector() {
        return selector;
    }

    /**
     * 全选/全不选回调接口
     */
    public interface I_DownloadAdapter2 {
        /**
         * Receives true when every selectable item is chosen, false otherwise.
         */
        void selector_state(boolean b);
    }

    public void setiDownloadAdapter2(I_DownloadAdapter2 iDownloadAdapter2) {
        this.iDownloadAdapter2 = iDownloadAdapter2;
    }

    public DownloadAdapter2(List<ChapterThirdItemBean> newData) {
        super(R.layout.item_down_load_video, newData);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ChapterThirdItemBean itemBean) {
        helper.setText(R.id.item_video_title, StringUtils.getVideoTitle(itemBean.getVideo_title()));

        String polyv_vid = itemBean.getPolyv_vid();
        // With no Polyv id the item can only be watched online, so it cannot be selected and no
        // download status is shown.
        if (TextUtils.isEmpty(polyv_vid)) {
            helper.getView(R.id.item_video_check_box).setVisibility(View.INVISIBLE);
            helper.getView(R.id.item_video_down_state_group).setVisibility(View.GONE);
            helper.setText(R.id.item_video_down_size, "仅支持在线观看");
        } else if (LocalDataBase.isAddDownVideo(polyv_vid)) {
            //隐藏选择
            helper.getView(R.id.item_video_check_box).setVisibility(View.INVISIBLE);
            //显示状态信息
            helper.getView(R.id.item_video_down_state_group).setVisibility(View.VISIBLE);

            //获取下载器
            BlvDownInfoBean downVideoItem = LocalDataBase.getDownVideoItem(itemBean.getPolyv_vid());
            // Every bind of a downloaded row replaces the downloader's progress listener with one
            // tied to this item's current adapter position, so updates reach the row now on
            // screen.
            PolyvDownloader polyvDownloader = PolyvDownloaderManager.getPolyvDownloader(downVideoItem.getVideo_id(), downVideoItem.getBitrate());
            polyvDownloader.setPolyvDownloadProressListener2(new MyDownloadListener(getItemPosition(itemBean), downVideoItem, this));
            ProgressBarView progressBarView = helper.getView(R.id.progressBarView);


            // Status checks run in order: finished at progress 100 wins over downloading, then
            // waiting in the queue, and anything else is shown as paused.
            if (downVideoItem.getProgress() == 100) {
                helper.setImageResource(R.id.item_video_down_image, R.drawable.icon_down_true);
                helper.setText(R.id.item_video_down_progress, "已下载");
                progressBarView.setProgress(0);
                progressBarView.setVisibility(View.GONE);

            } else if (polyvDownloader.isDownloading()) {
                progressBarView.setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.item_video_down_image, R.drawable.icon_down_puse);
                progressBarView.setProgress(downVideoItem.getProgress());
                helper.setText(R.id.item_video_down_progress, downVideoItem.getProgress() + "%");

            } else if (PolyvDownloaderManager.isWaitingDownload(downVideoItem.getVideo_id(), downVideoItem.getBitrate())) {
                helper.setImageResource(R.id.item_video_down_image, R.drawable.icon_down_loading);
                helper.setText(R.id.item_video_down_progress, "等待中");
                progressBarView.setProgress(0);
                progressBarView.setVisibility(View.GONE);
            } else {
                helper.setImageResource(R.id.item_video_down_image, R.drawable.icon_down_waiting);
                helper.setText(R.id.item_video_down_progress, "暂停中");
                progressBarView.setProgress(0);
                progressBarView.setVisibility(View.GONE);
            }
        } else {
            //显示选择
            helper.getView(R.id.item_video_check_box).setVisibility(View.VISIBLE);
            //隐藏状态信息
            helper.getView(R.id.item_video_down_state_group).setVisibility(View.GONE);
            //判断当前item是否被选择
            if (selector.contains(itemBean)) {
                helper.setImageResource(R.id.item_video_check_box, R.drawable.icon_check_box);
            } else {
                helper.setImageResource(R.id.item_video_check_box, R.drawable.icon_check_box_un);
            }

        }
    }

    /**
     * 单项选择
     *
     * @param itemBean 当前item
     */
    public void actionSelector(ChapterThirdItemBean itemBean) {
        // Toggles membership: tapping a chosen item removes it, and tapping any other item adds
        // it.
        if (selector.contains(itemBean)) {
            selector.remove(itemBean);
        } else {
            selector.add(itemBean);
        }
        notifyDataSetChanged();
        // An empty selection reports false. Otherwise it reports whether every
        // selectable item is now selected.
        if (iDownloadAdapter2 != null) {
            // Example: with 3 selectable rows and 2 chosen, choosing the third gives 3 == 3 and
            // reports true; removing any one then reports false.
            iDownloadAdapter2.selector_state(selector.size() > 0 && getSelector().size() == getValidData().size());
        }
    }

    /**
     * 全选和全不选
     */

    public void allSelector(boolean b) {
        // Select-all replaces the selection rather than extending it, so items that are no longer
        // selectable drop out.
        selector.clear();
        if (b) {
            selector.addAll(getValidData());
        }

        notifyDataSetChanged();

        // With nothing selectable, select-all leaves the selection empty and sends no callback;
        // select-none always reports false.
        if (b) {
            if (iDownloadAdapter2 != null && selector.size() > 0) {
                iDownloadAdapter2.selector_state(getSelector().size() == getValidData().size());
            }
        } else if (iDownloadAdapter2 != null) {
            iDownloadAdapter2.selector_state(b);
        }
    }

    /**
     * 获取有效的数据源
     *
     * @return 有视频id且尚未加入下载的数据
     */
    public List<ChapterThirdItemBean> getValidData() {
        // Works on a copy so removing the unselectable items leaves the adapter's own data
        // untouched.
        List<ChapterThirdItemBean> data = new ArrayList<>(getData());
        ArrayList<ChapterThirdItemBean> removeList = new ArrayList<>();
        for (ChapterThirdItemBean itemBean : data) {
            if (TextUtils.isEmpty(itemBean.getPolyv_vid())) {
                removeList.add(itemBean);
            } else if (LocalDataBase.isAddDownVideo(itemBean.getPolyv_vid())) {
                removeList.add(itemBean);
            }
        }
        if (removeList.size() > 0) data.removeAll(removeList);


        return data;
    }


}
