/*
 * Lists the user's live courses for a subject and tab chosen in a LiveSelectorView, with
 * pull-to-refresh. The subject starts as the one stored through MMKVUtils. A selector click
 * replaces the subject and tab, saves the subject, posts a LoginEvent with it and calls
 * autoRefresh. Each refresh empties the list, requests it through LiveModel.getLiveList2, appends
 * the result on success and notifies the adapter in onFinish.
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
import com.dradetia.wm1207.live.view.LiveSelectorView;
import com.dradetia.wm1207.login.event.LoginEvent;
import com.dradetia.wm1207.practice.bean.TabLayoutItemBean;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.dradetia.wm1207.view.EmptyView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyLiveActivity extends BaseActivity implements OnRefreshListener, LiveSelectorView.I_LiveSelectorView, View.OnClickListener {

    private SmartRefreshLayout smartRefreshLayout;

    private List<LiveListItemBean> liveList;
    private LiveItemAdapter liveItemAdapter;

    /**
     * Subject whose chapter category drives the request; it is read from storage in initView and
     * replaced on each selector click, and getData reads it directly, so it must be non-null
     * before a refresh.
     */
    private SubjectItemBean subjectData;
    /**
     * Tab picked in the selector; while it is null, getData sends -1 as the id.
     */
    private TabLayoutItemBean dataInfoBean = null;

    private LiveSelectorView liveSelectorView;

    /**
     * Takes no extras; the subject comes from storage in initView.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, MyLiveActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_live;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        TextView titleView = findViewById(R.id.view_title);
        titleView.setText("我的直播课");
        findViewById(R.id.view_back).setOnClickListener(this);

        liveSelectorView = findViewById(R.id.live_selector_view);
        liveSelectorView.setI_liveSelectorView(this);

        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(this);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        liveList = new ArrayList<>();
        liveItemAdapter = new LiveItemAdapter(liveList);
        recyclerView.setAdapter(liveItemAdapter);

        EmptyView emptyView = new EmptyView(this, null);
        emptyView.setData(EmptyView.NO_LIVE);
        liveItemAdapter.setEmptyView(emptyView);

        // Loaded once here; later changes come only through onLiveSelectorClick.
        subjectData = MMKVUtils.getSubjectData();
    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected void getData(int page, boolean isShowDialog) {
        // Cleared before the request, and the adapter is told at once. After a failure or
        // null data the list therefore shows empty.
        liveList.clear();
        liveItemAdapter.notifyDataSetChanged();

        int chapterCategory = subjectData.getChapter_category();
        // Without a picked tab, -1 is passed to getLiveList2 unchanged.
        int id = -1;

        if (dataInfoBean != null) {
            id = dataInfoBean.getId();
        }

        LiveModel.getLiveList2(this, chapterCategory, id, new JsonCallback<ResponseBean<LiveListBean>>(this, false, false) {
            @Override
            public void onSuccess(Response<ResponseBean<LiveListBean>> response) {
                LiveListBean liveListBean = response.body().data;

                if (liveListBean == null) {
                    return;
                }
                ArrayList<LiveListItemBean> list = liveListBean.getList();

                // Appends without clearing because getData has already emptied the list; the
                // adapter is notified in onFinish.
                liveList.addAll(list);
            }

            @Override
            public void onFinish() {
                super.onFinish();

                // Notifying here covers both success and error, so the list and the header match
                // after every request.
                liveItemAdapter.notifyDataSetChanged();
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // page 1 is passed but not used by getData, which always loads the full list.
        getData(1, false);
    }

    @Override
    public void onLiveSelectorClick(SubjectItemBean subjectData, TabLayoutItemBean dataInfoBean) {
        this.subjectData = subjectData;
        this.dataInfoBean = dataInfoBean;

        // Stores the new subject so later MMKVUtils.getSubjectData calls return it, then posts a
        // LoginEvent with code 7 and the subject to LiveEventBus observers.
        MMKVUtils.saveSubjectData(subjectData);
        LiveEventBus.get(LoginEvent.class).post(new LoginEvent(7,subjectData));

        // autoRefresh fires onRefresh, which calls getData with the new subject and tab.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_back) {
            finish();
        }
    }
}
