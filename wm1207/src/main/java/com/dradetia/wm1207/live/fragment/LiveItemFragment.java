/*
 * Shows one pull-to-refresh list of dated live-session groups. newInstance stores three ints in
 * the argument Bundle and onCreate copies them into fields. initView wires the refresh layout and
 * a RecyclerView whose adapter shares the liveList instance, and getData fetches the list and
 * swaps its contents in place. A pull gesture reaches onRefresh, which calls getData, and the
 * request callback's onFinish then stops the refresh animation.
 */
package com.dradetia.wm1207.live.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseFragment;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.live.adapter.LiveItemAdapter;
import com.dradetia.wm1207.live.bean.LiveListBean;
import com.dradetia.wm1207.live.bean.LiveListItemBean;
import com.dradetia.wm1207.live.model.LiveModel;
import com.dradetia.wm1207.view.EmptyView;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LiveItemFragment extends BaseFragment implements OnRefreshListener {

    private SmartRefreshLayout smartRefreshLayout;

    private LiveItemAdapter liveItemAdapter;
    private List<LiveListItemBean> liveList;
    /**
     * These three come only from the arguments Bundle; if no arguments were set they keep 0.
     */
    private int chapter_category;
    private int three_chapcate_id;
    private int action_type;

    public LiveItemFragment() {
    }

    /**
     * Creating the fragment through this factory keeps the values in its arguments, which Android
     * restores when it recreates the fragment; constructor parameters would be lost.
     */
    public static LiveItemFragment newInstance(int chapter_category, int three_chapcate_id, int action_type) {
        LiveItemFragment fragment = new LiveItemFragment();
        Bundle args = new Bundle();
        args.putInt("chapter_category", chapter_category);
        args.putInt("three_chapcate_id", three_chapcate_id);
        args.putInt("action_type", action_type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            chapter_category = getArguments().getInt("chapter_category");
            three_chapcate_id = getArguments().getInt("three_chapcate_id");
            action_type = getArguments().getInt("action_type");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_smart_refresh_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View mView) {
        smartRefreshLayout = mView.findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Only pull-to-refresh is enabled; there is no paging, so the footer never triggers a
        // load.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(this);

        RecyclerView recyclerView = mView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter keeps this exact list object, so later updates must change liveList in place
        // rather than assign a new list, or the adapter would keep drawing the old data.
        liveList = new ArrayList<>();
        liveItemAdapter = new LiveItemAdapter(liveList);
        recyclerView.setAdapter(liveItemAdapter);

        EmptyView emptyView = new EmptyView(getContext(), null);
        emptyView.setData(EmptyView.NO_DATA_DEFAULT);
        // The adapter shows this view whenever liveList is empty, including before the first
        // response arrives.
        liveItemAdapter.setEmptyView(emptyView);
    }

    @Override
    protected void getData(int what, boolean isLoadMore) {
        // Any action_type other than 1 sends no request.
        if (action_type == 1) {
            LiveModel.getLiveList(getContext(), chapter_category, three_chapcate_id, new JsonCallback<ResponseBean<LiveListBean>>(getContext(), false, false) {
                @Override
                public void onSuccess(Response<ResponseBean<LiveListBean>> response) {
                    LiveListBean liveListBean = response.body().data;
                    if (liveListBean == null) {
                        return;
                    }
                    ArrayList<LiveListItemBean> list = liveListBean.getList();
                    // Clearing before addAll replaces the rows instead of appending, so repeated
                    // refreshes do not duplicate them; a null data body returns earlier and leaves
                    // the old rows showing.
                    if (liveList.size() > 0) {
                        liveList.clear();
                    }
                    liveList.addAll(list);
                    liveItemAdapter.notifyDataSetChanged();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // onFinish runs after both success and error, so the header stops spinning
                    // either way.
                    smartRefreshLayout.finishRefresh();
                }
            });
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData(1, true);
    }
}
