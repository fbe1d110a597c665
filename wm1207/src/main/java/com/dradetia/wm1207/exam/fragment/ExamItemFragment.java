/*
 * Shows a paged list of mock exams for one chapter, exam type and third-level chapter id, fetched
 * through ChapterModel.getQuestionsList. A pull-to-refresh resets paging to page 1, a load-more
 * raises mPage by one, and each onResume reloads page 1 when the user is logged in. mPage is
 * shared between these triggers and the response callbacks: page 1 replaces the list, later pages
 * append to it, and a failed later page steps mPage back. Tapping an item's button fetches that
 * mock's details and opens StartTheExamActivity with them.
 */
package com.dradetia.wm1207.exam.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseFragment;
import com.dradetia.wm1207.exam.StartTheExamActivity;
import com.dradetia.wm1207.exam.adapter.ExamListAdapter;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.practice.bean.MockBean;
import com.dradetia.wm1207.practice.bean.MockInfoBean;
import com.dradetia.wm1207.practice.bean.MockItemBean;
import com.dradetia.wm1207.practice.model.ChapterModel;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.dradetia.wm1207.view.EmptyView;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述:模拟考试列表
 */
public class ExamItemFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    /**
     * 获得章ID
     */
    private int chapter_category;
    /**
     * 考试类型
     */
    private int page_type;

    /**
     * 获得节ID
     */
    private int three_chapcate_id;

    private static final String CHAPTER_CATEGORY = "CHAPTER_CATEGORY";
    private static final String EXAM_TYPE = "EXAM_TYPE";
    private static final String THREE_CHAPCATE_ID = "THREE_CHAPCATE_ID";
    /**
     * Pages start at 1; this holds the page most recently requested.
     */
    private int mPage = 1;
    /**
     * This list is shared with the adapter, so changes to it only show after notifyDataSetChanged.
     */
    private List<MockItemBean> mockBeans;
    private ExamListAdapter mockListAdapter;
    private SmartRefreshLayout smartRefreshLayout;


    public static ExamItemFragment newInstance(int page_type, int chapter_category, int three_chapcate_id) {
        ExamItemFragment fragment = new ExamItemFragment();
        Bundle args = new Bundle();
        args.putInt(CHAPTER_CATEGORY, chapter_category);
        args.putInt(EXAM_TYPE, page_type);
        args.putInt(THREE_CHAPCATE_ID, three_chapcate_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            chapter_category = getArguments().getInt(CHAPTER_CATEGORY);
            page_type = getArguments().getInt(EXAM_TYPE);
            three_chapcate_id = getArguments().getInt(THREE_CHAPCATE_ID);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mock_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View mRootView) {
        //刷新组件
        smartRefreshLayout = mRootView.findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        RecyclerView recyclerView = mRootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mockBeans = new ArrayList<>();
        mockListAdapter = new ExamListAdapter(page_type, mockBeans);
        recyclerView.setAdapter(mockListAdapter);

        EmptyView v = new EmptyView(getActivity(), null);
        v.setData(EmptyView.NO_DATA_DEFAULT);
        // The adapter shows this view whenever mockBeans is empty.
        mockListAdapter.setEmptyView(v);

        // Only the button inside each row reports child clicks; tapping elsewhere in the row does
        // nothing.
        mockListAdapter.addChildClickViewIds(R.id.item_mock_button);
        mockListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The row position indexes mockBeans directly to find the mock's id.
                int mock_id = mockBeans.get(position).getId();
                ChapterModel.getMockInfoData(getContext(), chapter_category, mock_id, new JsonCallback<ResponseBean<MockInfoBean>>(getContext(), true) {
                    @Override
                    public void onSuccess(Response<ResponseBean<MockInfoBean>> response) {
                        // If the response has no data, no exam is opened.
                        if (response.body().data == null) return;
                        StartTheExamActivity.actionStart(ExamItemFragment.this.getContext(), page_type, chapter_category, response.body().data);
                    }
                });
            }
        });
    }

    @Override
    protected void getData(int page, boolean isFirst) {
        // The callback uses the page this request was sent for, not mPage when the response arrives.
        mPage = page;
        ChapterModel.getQuestionsList(getContext(), chapter_category, page_type, three_chapcate_id, mPage, new JsonCallback<ResponseBean<MockBean>>(getContext(), false) {
            @Override
            public void onSuccess(Response<ResponseBean<MockBean>> response) {
                if (response.body().data == null) return;
                MockBean mockBean = response.body().data;
                ArrayList<MockItemBean> list = mockBean.getList();
                // The list is cleared only after a successful page-1 response, so a failed refresh
                // keeps the rows already shown.
                if (page == 1) mockBeans.clear();
                mockBeans.addAll(list);
                mockListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response<ResponseBean<MockBean>> response) {
                super.onError(response);
                // A failed load-more steps the page back so the next load-more asks for it again.
                if (page > 1 && mPage == page) {
                    mPage = page - 1;
                }
            }

            @Override
            public void onFinish() {
                // Runs after success or failure and stops whichever refresh or load-more animation
                // is active.
                super.onFinish();
                if (smartRefreshLayout != null) {
                    if (smartRefreshLayout.isRefreshing()) {
                        smartRefreshLayout.finishRefresh();
                    }
                    if (smartRefreshLayout.isLoading()) {
                        smartRefreshLayout.finishLoadMore();
                    }
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances from the last page requested, for example from 2 to 3.
        mPage++;
        getData(mPage,false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPage = 1;
        getData(mPage,false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When logged out, no request is sent and the list keeps its current rows.
        if (!MMKVUtils.isLogin()) return;
        // Each resume resets paging to 1, so any later pages loaded before are replaced by page 1
        // on success.
        mPage = 1;
        getData(mPage,false);
    }

}
