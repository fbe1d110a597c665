/*
 * Lists the third-level chapter items of one second-level chapter. The user can select items and
 * queue them for Polyv video download, or pause and resume a download already queued. The
 * launching Intent carries the subject bean and two chapter beans under the keys set in
 * actionStart, and getData reads them back to fill the adapter. Selection state lives in the
 * adapter: item taps toggle single items, the all-select row acts on the whole set, and the
 * adapter reports back through selector_state to update the check-box icon. Downloads start
 * through DownloadUtils, while their state comes from LocalDataBase and PolyvDownloaderManager.
 */
package com.dradetia.wm1207.video;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.homepage.bean.SubjectItemBean;
import com.dradetia.wm1207.study.bean.ChapterFirstItemBean;
import com.dradetia.wm1207.study.bean.ChapterSecondItemBean;
import com.dradetia.wm1207.study.bean.ChapterThirdItemBean;
import com.dradetia.wm1207.utils.LogUtils;
import com.dradetia.wm1207.utils.ToastUtils;
import com.dradetia.wm1207.video.adapter.DownloadAdapter2;
import com.dradetia.wm1207.video.datautils.DownloadUtils;
import com.dradetia.wm1207.video.datautils.LocalDataBase;
import com.dradetia.wm1207.video.datautils.bean.BlvDownInfoBean;

import java.util.ArrayList;

public class DownLoadActivity2 extends BaseActivity implements View.OnClickListener, OnItemChildClickListener, OnItemClickListener, DownloadAdapter2.I_DownloadAdapter2 {
    private DownloadAdapter2 downloadAdapter2;
    private ImageView all_select_check_box;
    private TextView all_selector_text;
    private SubjectItemBean subjectData;
    private ChapterFirstItemBean firstItemBean;
    private ChapterSecondItemBean secondItemBean;

    /**
     * The keys here must match those read in getData. The subject bean is read back as Parcelable
     * and the two chapter beans as Serializable, so their types must support those forms.
     */
    public static void actionStart(Context context, SubjectItemBean firstitem, ChapterFirstItemBean firstItemBean, ChapterSecondItemBean secondItemBean) {
        Intent intent = new Intent(context, DownLoadActivity2.class);
        intent.putExtra("COURSE_FIRST", firstitem);
        intent.putExtra("COURSE_SECOND", firstItemBean);
        intent.putExtra("SECOND", secondItemBean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_down_load2;
    }

    @Override
    protected int initActionBarColor() {
        return Color.TRANSPARENT;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        TextView mTitle = findViewById(R.id.view_title);
        mTitle.setText("视频缓存");
        RecyclerView mRecyclerView = findViewById(R.id.recyclerView);
        DefaultItemAnimator defaultItemAnimator = (DefaultItemAnimator) mRecyclerView.getItemAnimator();
        // Turning off change animations avoids the cross-fade on rows each time
        // notifyDataSetChanged runs after a selection or download toggle.
        defaultItemAnimator.setSupportsChangeAnimations(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<ChapterThirdItemBean> dataList = new ArrayList<>();
        // The adapter starts with an empty list, and getData replaces it once the intent extras
        // are read.
        mRecyclerView.setAdapter(downloadAdapter2 = new DownloadAdapter2(dataList));
        all_select_check_box = findViewById(R.id.all_select_check_box);
        all_selector_text = findViewById(R.id.all_selector_text);
        findViewById(R.id.view_back).setOnClickListener(this);
        downloadAdapter2.addChildClickViewIds(R.id.item_video_down_state_group);
        downloadAdapter2.setOnItemChildClickListener(this);
        downloadAdapter2.setOnItemClickListener(this);
        downloadAdapter2.setiDownloadAdapter2(this);
        findViewById(R.id.all_select_group).setOnClickListener(this);
        findViewById(R.id.action_down).setOnClickListener(this);

    }

    @Override
    protected void getData(int page, boolean refresh) {
        subjectData = (SubjectItemBean) getIntent().getParcelableExtra("COURSE_FIRST");
        firstItemBean = (ChapterFirstItemBean) getIntent().getSerializableExtra("COURSE_SECOND");
        secondItemBean = (ChapterSecondItemBean) getIntent().getSerializableExtra("SECOND");
        // The SECOND extra must be present, because a null bean fails on this call.
        ArrayList<ChapterThirdItemBean> threadItem = secondItemBean.getThreadItem();
        downloadAdapter2.setList(threadItem);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_back:
                finish();
                break;
            case R.id.all_select_group:
                // Passes true when the selection size differs from the size of getValidData. For
                // example, 3 of 5 selected gives true and 5 of 5 gives false.
                downloadAdapter2.allSelector(downloadAdapter2.getSelector().size() != downloadAdapter2.getValidData().size());
                break;
            case R.id.action_down:
                if (downloadAdapter2.getSelector().size() == 0) {
                    ToastUtils.show(this, "请选择要下载的视频！");
                } else {
                    for (ChapterThirdItemBean chapterThirdItemBean : downloadAdapter2.getSelector()) {
                        LogUtils.e("TAG", "当前下载的position" + downloadAdapter2.getItemPosition(chapterThirdItemBean));
                        // Each selected item is queued on its own, together with the subject and
                        // chapter context and its current adapter position.
                        DownloadUtils.download(this, subjectData, firstItemBean, secondItemBean, chapterThirdItemBean, downloadAdapter2.getItemPosition(chapterThirdItemBean));
                    }
                }
                // The selection is cleared and the icon reset even when nothing was selected; the
                // full refresh redraws every row so the cleared selection shows.
                downloadAdapter2.getSelector().clear();
                downloadAdapter2.notifyDataSetChanged();
                all_select_check_box.setImageResource(R.drawable.icon_check_box_un);
                break;
        }
    }

    @Override
    public void onItemChildClick(final BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.item_video_down_state_group) {
            // Relies on a local download record existing for this row's vid, and on the manager
            // returning a downloader for that record's video id and bitrate.
            BlvDownInfoBean blvDownInfoBean1 = LocalDataBase.getDownVideoItem(downloadAdapter2.getItem(position).getPolyv_vid());
            PolyvDownloader polyvDownloader = PolyvDownloaderManager.getPolyvDownloader(blvDownInfoBean1.getVideo_id(), blvDownInfoBean1.getBitrate());
            // Progress 100 counts as finished. Below that, the tap toggles the downloader: it
            // stops if downloading and starts otherwise.
            if (blvDownInfoBean1.getProgress() == 100) {
                ToastUtils.show(this, "已下载完成！");
            } else {
                if (polyvDownloader.isDownloading()) {
                    polyvDownloader.stop();
                } else {
                    polyvDownloader.start(getApplicationContext());
                }
            }
            // Redraws all rows so the state group reflects the toggled downloader.
            downloadAdapter2.notifyDataSetChanged();
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        String polyv_vid = downloadAdapter2.getItem(position).getPolyv_vid();
        // Only rows with a non-empty vid that are not already in the local download list can be
        // selected; taps on any other row do nothing.
        if (!TextUtils.isEmpty(polyv_vid) && !LocalDataBase.isAddDownVideo(polyv_vid)) {
            downloadAdapter2.actionSelector(downloadAdapter2.getItem(position));
        }
    }

    @Override
    public void selector_state(boolean is_all_data) {
        // Called back by the adapter; true shows the checked icon and false the unchecked one.
        all_select_check_box.setImageResource(is_all_data ? R.drawable.icon_check_box : R.drawable.icon_check_box_un);
    }
}
