/*
 * Shows a pull-to-refresh list of live sessions, filtered by the stored subject and by the tab
 * picked in a selector view. A selector click stores the tab and calls autoRefresh, which reaches
 * onRefresh. onRefresh needs a stored subject, a picked tab and the ALL_LIVE mode before it calls
 * getData; otherwise it ends the refresh at once. getData requests the list through LiveModel and
 * on success replaces the rows of the list shared with the adapter. The refresh header closes in
 * onFinish.
 */
package com.dradetia.wm1207.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.homepage.bean.SubjectItemBean;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.live.adapter.LiveItemAdapter;
import com.dradetia.wm1207.live.bean.LiveListBean;
import com.dradetia.wm1207.live.bean.LiveListItemBean;
import com.dradetia.wm1207.live.model.LiveModel;
import com.dradetia.wm1207.practice.bean.TabLayoutItemBean;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.dradetia.wm1207.view.EmptyView;
import com.dradetia.wm1207.view.PracticeSelectorView;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AllLiveListActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, PracticeSelectorView.I_PracticeSelectorView {
    
    /**
     * Mode values carried by the ACTION_TYPE extra; getData and onRefresh send a request only for
     * ALL_LIVE.
     */
    public static final int ALL_LIVE = 1;
    public static final int COURSE_LIVE = 2;
    /**
     * Tab chosen in the selector; it stays null until the first onPracticeSelectorClick, and while
     * it is null no request is sent.
     */
    private TabLayoutItemBean dataInfoBean = null;
    private SmartRefreshLayout smartRefreshLayout;

    /**
     * Handed to the adapter by reference and changed in place, so notifyDataSetChanged picks up
     * the new rows.
     */
    private List<LiveListItemBean> liveList;
    private LiveItemAdapter liveItemAdapter;

    private int action_type;

    /**
     * Stores the mode under ACTION_TYPE; initView reads it back with -1 as the default, so a start
     * without the extra never loads data.
     */
    public static void actionStart(Context context, int action_type) {
        Intent intent = new Intent(context, AllLiveListActivity.class);
        intent.putExtra("ACTION_TYPE", action_type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_live_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The default -1 matches neither ALL_LIVE nor COURSE_LIVE.
        action_type = getIntent().getIntExtra("ACTION_TYPE", -1);
        
        TextView titleView = findViewById(R.id.view_title);
        titleView.setText("全部直播");
        findViewById(R.id.view_back).setOnClickListener(this);
        PracticeSelectorView allLiveSelector = findViewById(R.id.all_live_selector);
        allLiveSelector.setI_practiceSelectorView(this);

        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Each request fetches the whole list, so only pull-down refresh is enabled.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(this);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        liveList = new ArrayList<>();
        liveItemAdapter = new LiveItemAdapter(liveList);
        recyclerView.setAdapter(liveItemAdapter);

        // The adapter shows this while liveList is empty, for example before any tab is picked.
        EmptyView emptyView = new EmptyView(this, null);
        emptyView.setData(EmptyView.NO_LIVE);
        liveItemAdapter.setEmptyView(emptyView);
    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected void getData(int page, boolean isShowDialog) {

        if (MMKVUtils.getSubjectData() != null && dataInfoBean != null) {
            if (action_type == ALL_LIVE) {
                LiveModel.getLiveList(this, MMKVUtils.getSubjectData().getChapter_category(), dataInfoBean.getId(), new JsonCallback<ResponseBean<LiveListBean>>(this, false, false) {
                    @Override
                    public void onSuccess(Response<ResponseBean<LiveListBean>> response) {
                        LiveListBean liveListBean = response.body().data;

                        // With null data the previous rows stay in place; onFinish still closes
                        // the header.
                        if (liveListBean == null) {
                            return;
                        }

                        ArrayList<LiveListItemBean> list = liveListBean.getList();

                        // Clearing before addAll turns each refresh into a replacement, so
                        // repeated pulls do not duplicate rows.
                        if (liveList.size() > 0) {
                            liveList.clear();
                        }

                        liveList.addAll(list);
                        liveItemAdapter.notifyDataSetChanged();

                    }

                    // OkGo calls onFinish after both success and error, so the refresh header
                    // closes either way.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        smartRefreshLayout.finishRefresh();
                    }
                });
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_back) {
            finish();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // These are the same checks getData makes; finishing here stops the header from spinning
        // when getData would send nothing.
        if (MMKVUtils.getSubjectData() == null || dataInfoBean == null || action_type != ALL_LIVE) {
            refreshLayout.finishRefresh();
            return;
        }
        getData(1, false);
    }

    @Override
    public void onPracticeSelectorClick(SubjectItemBean subjectData, TabLayoutItemBean dataInfoBean) {
        this.dataInfoBean = dataInfoBean;
        // autoRefresh shows the header and fires onRefresh, which loads data for the new tab. The
        // subjectData argument is ignored; the subject is read from MMKVUtils.
        smartRefreshLayout.autoRefresh();
    }
}
