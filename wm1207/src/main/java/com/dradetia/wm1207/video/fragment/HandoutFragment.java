/*
 * Shows a paged list of handout items for one chapter in a pull-to-refresh RecyclerView. The mPage
 * field drives paging. A refresh resets it to 1, load-more raises it before the request, and a
 * failed request on a later page lowers it again. Every response for page 1 replaces the list, and
 * every later page appends to it. onFinish always closes both the refresh and load-more
 * indicators.
 */
package com.dradetia.wm1207.video.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseFragment;
import com.dradetia.wm1207.handout.adapter.HandoutsAdapter;
import com.dradetia.wm1207.handout.bean.HandoutChapterThreeBean;
import com.dradetia.wm1207.handout.bean.HandoutDataBean;
import com.dradetia.wm1207.handout.model.HandoutModel;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.view.EmptyView;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class HandoutFragment extends BaseFragment implements OnRefreshLoadMoreListener{

    private SmartRefreshLayout smartRefreshLayout;
    private HandoutsAdapter handoutsAdapter;
    private List<HandoutChapterThreeBean> threeBeanList;
    /**
     * Page that the next request asks for; it starts at 1.
     */
    private int mPage = 1;
    private int chapter_category;
    private String chapter_id;

    public static HandoutFragment newInstance(int chapter_category, String chapter_id) {
       HandoutFragment fragment = new HandoutFragment();
        Bundle args = new Bundle();
        // The int is boxed and stored as an Integer. onCreate reads it back with getInt, which
        // accepts the boxed value.
        args.putSerializable("chapter_category", chapter_category);
        args.putSerializable("chapter_id", chapter_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, chapter_category stays 0 and chapter_id stays null for every
            // request.
            chapter_category = getArguments().getInt("chapter_category");
            chapter_id = getArguments().getString("chapter_id");
        }
    }

    @Override
    protected int  getLayoutId() {
        return R.layout.view_smart_refresh_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {
        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter keeps this list instance, so getData changes it in place and then notifies
        // the adapter. Replacing the list would detach it from the adapter.
        threeBeanList = new ArrayList<>();
        handoutsAdapter = new HandoutsAdapter( threeBeanList);
        recyclerView.setAdapter(handoutsAdapter);
        EmptyView emptyView = new EmptyView(getContext(),null);
        emptyView.setData(EmptyView.NO_DATA_DEFAULT);
        // The empty view shows whenever threeBeanList has no items, including after page 1 returns
        // no data.
        handoutsAdapter.setEmptyView(emptyView);
    }

    @Override
    protected void getData(int page, boolean isRefresh) {
        // The request uses the field mPage; the page and isRefresh arguments are not read. The
        // false flag on JsonCallback is passed on to its unshown handling.
        HandoutModel.getHandoutThreeData2(getContext(), chapter_category, chapter_id, mPage, new JsonCallback<ResponseBean<HandoutDataBean>>(getContext(), false) {
            @Override
            public void onSuccess(Response<ResponseBean<HandoutDataBean>> response) {
                if (response.body() != null){
                    HandoutDataBean handoutDataBean = response.body().data;
                    List<HandoutChapterThreeBean> data = handoutDataBean.getList();
                    // Page 1 replaces the list. Later pages append, so a refresh that returns null
                    // data leaves the list empty.
                    if (mPage == 1) {
                        threeBeanList.clear();
                    }
                    if (data != null) {
                        threeBeanList.addAll(data);
                    }
                    handoutsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response<ResponseBean<HandoutDataBean>> response) {
                super.onError(response);
                // Undoes the increment made in onLoadMore so the same page is asked for next time.
                // Example: mPage goes from 2 to 3, the request fails, and mPage returns to 2. A
                // failed page 1 stays at 1.
                if (mPage > 1) {
                    mPage--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Both indicators are closed whichever one started the request, on success and on
                // error alike.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Pre-increments so the field already holds the requested page when getData runs.
        getData(++mPage, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPage = 1;
        getData(mPage, false);
    }
}
