/*
 * Shows the live-session list for the tab picked in an AllLiveSelectorView. A selector click
 * stores the tab and starts the pull-to-refresh animation, and onRefresh then calls getData, which
 * replaces the list contents. Two pieces of shared state gate every load: the subject kept in
 * MMKVUtils and the selected tab. Login events of type 1 or 7 re-initialise the selector.
 */
package com.dradetia.wm1207.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseFragment;
import com.dradetia.wm1207.homepage.bean.SubjectItemBean;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.live.adapter.LiveItemAdapter;
import com.dradetia.wm1207.live.bean.LiveListBean;
import com.dradetia.wm1207.live.bean.LiveListItemBean;
import com.dradetia.wm1207.live.model.LiveModel;
import com.dradetia.wm1207.live.view.AllLiveSelectorView;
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

public class AllLiveFragment extends BaseFragment implements OnRefreshListener, AllLiveSelectorView.I_AllLiveSelectorView, Observer<LoginEvent> {
    private AllLiveSelectorView liveSelectorView;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Null until the selector reports a click; while it is null, loads are skipped and
     * pull-to-refresh ends at once.
     */
    private TabLayoutItemBean dataInfoBean = null;
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place and never
     * reassigned.
     */
    private List<LiveListItemBean> liveList;
    private LiveItemAdapter liveItemAdapter;


    /**
     * 在该方法内 初始化 View
     *
     * @param savedInstanceState
     */
    @Override
    protected void initView(Bundle savedInstanceState, View rootView) {
        liveSelectorView = rootView.findViewById(R.id.all_live_selector);
        liveSelectorView.setI_liveSelectorView(this);

        smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Loading more is disabled, so the list changes only through pull-down refresh.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(this);

        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        liveList = new ArrayList<>();
        liveItemAdapter = new LiveItemAdapter(liveList);
        recyclerView.setAdapter(liveItemAdapter);
        // The empty view shows whenever liveList has no items, including before the first tab is
        // selected.
        EmptyView emptyView = new EmptyView(getContext(), null);
        emptyView.setData(EmptyView.NO_LIVE);
        liveItemAdapter.setEmptyView(emptyView);

        // The fragment is both lifecycle owner and observer, so the subscription ends when the
        // fragment is destroyed.
        LiveEventBus.get(LoginEvent.class).observe(this, this);
    }

    /**
     * 在该方法内 加载数据
     */
    @Override
    protected void getData(int page, boolean isFirst) {
        // The page and isFirst arguments are never read; every call reloads the full list for the
        // current subject and tab.
        if (MMKVUtils.getSubjectData() == null || dataInfoBean == null) {
            return;
        }
        // The request uses the stored subject's chapter category and the selected tab's id.
        LiveModel.getLiveList(getActivity(), MMKVUtils.getSubjectData().getChapter_category(), dataInfoBean.getId(),
                new JsonCallback<ResponseBean<LiveListBean>>(getActivity(), false, false) {
                    @Override
                    public void onSuccess(Response<ResponseBean<LiveListBean>> response) {
                        LiveListBean data = response.body().data;
                        // When data is null the old items stay on screen, and onFinish still stops
                        // the refresh.
                        if (data == null) {
                            return;
                        }
                        ArrayList<LiveListItemBean> list = data.getList();
                        // Clearing and then adding replaces the contents; for example, 5 old items
                        // and 3 new ones leave 3 shown.
                        if (liveList.size() > 0) {
                            liveList.clear();
                        }
                        liveList.addAll(list);
                        liveItemAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // This runs whether the request succeeded or failed, so the refresh header
                        // does not stay spinning.
                        smartRefreshLayout.finishRefresh();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_live;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Ending the refresh here stops the header spinning when there is nothing to load.
        if (MMKVUtils.getSubjectData() == null || dataInfoBean == null) {
            refreshLayout.finishRefresh();
            return;
        }
        getData(1, false);
    }

    @Override
    public void onAllLiveSelectorClick(SubjectItemBean dataInfoBean, TabLayoutItemBean itemTabBean) {
        this.dataInfoBean = itemTabBean;
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onChanged(LoginEvent event) {
        int mType = event.getmType();
        // Only login events of type 1 or 7 rebuild the selector, which then reports a fresh
        // selection.
        if (mType == 1 || mType == 7) {
            liveSelectorView.initAllLiveSelectorView(true);
        }
    }
}
