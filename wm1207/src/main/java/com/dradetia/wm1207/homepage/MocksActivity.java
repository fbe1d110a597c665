/*
 * Shows a paged list of mock exams for the tab picked in a selector view, and opens an exam when a
 * row's status view is tapped. Nothing loads until the selector calls onClickSelector, which
 * stores the tab and triggers a refresh. The refresh then requests page 1 through getData.
 * Load-more asks for the page after mPage. The success callback records the page it loaded, clears
 * the rows for page 1 and appends them otherwise, and the finish callback stops both indicators.
 * Login events of some types reload page 1, and starting an exam first fetches its details before
 * the exam screen opens.
 */
package com.dradetia.wm1207.homepage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.exam.ExamInfoActivity;
import com.dradetia.wm1207.exam.StartTheExamActivity2;
import com.dradetia.wm1207.exam.view.MocksSelectorView;
import com.dradetia.wm1207.homepage.adapter.MockExamAdapter;
import com.dradetia.wm1207.homepage.bean.SubjectItemBean;
import com.dradetia.wm1207.homepage.model.HomePageModel;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.login.LoginActivity;
import com.dradetia.wm1207.login.event.LoginEvent;
import com.dradetia.wm1207.practice.bean.MockBean;
import com.dradetia.wm1207.practice.bean.MockInfoBean;
import com.dradetia.wm1207.practice.bean.MockItemBean;
import com.dradetia.wm1207.practice.bean.TabLayoutItemBean;
import com.dradetia.wm1207.utils.DialogUtils;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.dradetia.wm1207.view.EmptyView;
import com.dradetia.wm1207.view.LinearSpacingItemDecoration;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 模考大赛
 */
public class MocksActivity extends BaseActivity implements View.OnClickListener,
        MocksSelectorView.I_MocksSelectorView, OnRefreshLoadMoreListener, OnItemChildClickListener {

    /**
     * Stays null until the selector reports a tab. Until then getData sends nothing.
     */
    private TabLayoutItemBean           mDataInfoBean = null;
    private MockExamAdapter             mockExamAdapter;
    /**
     * The list handed to the adapter in initView. getData clears and appends to this same list and
     * then notifies the adapter, and onItemChildClick reads rows from it by position.
     */
    private List<MockItemBean>          mocks;
    private SmartRefreshLayout          smartRefreshLayout;
    /**
     * The last page that loaded successfully. onSuccess sets it from the page argument and
     * onRefresh resets it to 1. For example, after pages 1 and 2 succeed it is 2, so the next
     * load-more requests page 3.
     */
    private int                         mPage         = 1;

    /**
     * Carries no extras. The subject comes from MMKVUtils and the tab comes from the selector.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, MocksActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mock_exams;
    }

    @Override
    protected int initActionBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        findViewById(R.id.view_back).setOnClickListener(this);
        TextView viewTitle = findViewById(R.id.view_title);
        viewTitle.setText("模考大赛");

        // This activity registers as the selector's listener. onClickSelector is the only place in
        // this class that sets mDataInfoBean.
        MocksSelectorView selectorView = findViewById(R.id.mockExamSelectorView);
        selectorView.setI_mockExamSelectorView(this);

        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Guards against stacking a second spacing decoration on the same RecyclerView.
        if (recyclerView.getItemDecorationCount() == 0) {
            LinearSpacingItemDecoration linearSpacingItemDecoration = new LinearSpacingItemDecoration(10, 10, 15, 15);
            recyclerView.addItemDecoration(linearSpacingItemDecoration);
        }

        mocks = new ArrayList<>();
        mockExamAdapter = new MockExamAdapter(mocks,2);
        recyclerView.setAdapter(mockExamAdapter);
        // Shown by the adapter while mocks is empty, for example when a tab has no exams or before
        // any tab is chosen.
        EmptyView emptyView = new EmptyView(this, null);
        emptyView.setData(EmptyView.NO_DATA_DEFAULT);
        mockExamAdapter.setEmptyView(emptyView);
        // Only taps on the status view reach onItemChildClick.
        mockExamAdapter.addChildClickViewIds(R.id.status);
        mockExamAdapter.setOnItemChildClickListener(this);
        // Bound to this activity's lifecycle. Events of type 1 or 4 reload page 1 of the current
        // tab.
        LiveEventBus.get(LoginEvent.class).observe(this, new Observer<LoginEvent>() {
            @Override
            public void onChanged(LoginEvent loginEvent) {
                int type = loginEvent.getmType();
                if (type == 1 || type == 4) {
                    // Calls getData directly rather than autoRefresh, so no refresh header
                    // appears. A successful response still sets mPage back to 1. Before a tab is
                    // chosen the call does nothing, because getData returns early.
                    getData(1, false);
                }
            }
        });
    }


    @Override
    protected void getData(int page, boolean first) {
        if (mDataInfoBean == null) return;
        // The list depends on the stored subject's chapter category, the chosen tab id and the
        // page.
        HomePageModel.getMocksList(this, MMKVUtils.getSubjectData().getChapter_category(), mDataInfoBean.getId(), page, new JsonCallback<ResponseBean<MockBean>>(this, first) {
            @Override
            public void onSuccess(Response<ResponseBean<MockBean>> response) {
                MockBean data = response.body().data;
                // A null payload leaves both the list and mPage as they were.
                if (data == null) return;
                ArrayList<MockItemBean> list = data.getList();
                // The requested page is recorded here, so mPage only moves forward on success. For
                // example, if a load-more for page 3 fails, mPage stays at 2 and the next
                // load-more asks for page 3 again.
                mPage = page;
                // Uses the page passed to this call, so only a first-page response clears the
                // existing items.
                if (page == 1) {
                    mocks.clear();
                }
                // On later pages the new rows are appended after the earlier ones, in the order
                // the response lists them.
                mocks.addAll(list);
                mockExamAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                // The same callback serves both refresh and load-more, so it finishes both
                // indicators without checking which one started the request.
                super.onFinish();
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_back) {
            finish();
        }
    }

    @Override
    public void onClickSelector(SubjectItemBean subjectItemBean, TabLayoutItemBean tabLayoutItemBean) {
        // The tab is stored before the refresh starts, so the getData call made from onRefresh
        // sees it and does not return early.
        mDataInfoBean = tabLayoutItemBean;
        // autoRefresh leads to onRefresh, which sets mPage to 1 and loads the new tab.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page advances only once the request succeeds.
        getData(mPage + 1, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting mPage before the request keeps a later load-more counting from page 1, even if
        // this refresh fails.
        mPage = 1;
        getData(mPage, false);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // No header view is added to this adapter, so position indexes mocks directly.
        MockItemBean mockItemBean = mocks.get(position);
        switch (view.getId()) {
            case R.id.status:
                // Login comes first. A guest is sent to LoginActivity and nothing else happens.
                if (!MMKVUtils.isLogin()) {
                    LoginActivity.actionStart(this, 0);
                    return;
                }

                // When is_finish is non-zero, status "0" shows the subscribe dialog, "1" starts
                // the exam, and any other value does nothing. When is_finish is 0, the exam starts
                // directly.
                if (mockItemBean.getIs_finish() != 0) {
                    // The status is compared as a string, so a value such as "2" or null falls
                    // through with no action.
                    switch (mockItemBean.getStatus()) {
                        case "0":
                            DialogUtils.subscribeDialog(this);
                            break;
                        case "1":
                            startExam(mockItemBean);
                            break;
                    }
                } else {
                    startExam(mockItemBean);
                }
                break;
        }
    }

    private void startExam(MockItemBean mockItemBean) {
        // The exam details are fetched first. The exam screen opens, with EXAM_TYPE_MOCK, only when
        // the response carries data.
        HomePageModel.getMockInfoData(this, MMKVUtils.getSubjectData().getChapter_category(), mockItemBean.getId(), new JsonCallback<ResponseBean<MockInfoBean>>(this, true) {
            @Override
            public void onSuccess(Response<ResponseBean<MockInfoBean>> response) {
                if (response.body().data == null) return;
                // The fetched details go to the exam screen together with the chapter category,
                // read once more when the response arrives.
                StartTheExamActivity2.actionStart(MocksActivity.this, ExamInfoActivity.EXAM_TYPE_MOCK,
                        MMKVUtils.getSubjectData().getChapter_category(), response.body().data);
            }
        });

    }
}
