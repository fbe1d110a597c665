/*
 * Shows the user's earlier feedback as a paged list inside a SmartRefreshLayout, with
 * pull-to-refresh and load-more. Both gestures call getData with a page number. getData asks
 * MineModel.getMyFeedback for that page, and on success it either replaces (page 1) or extends the
 * itemBeans list the adapter was built on, then notifies the adapter. One callback serves both
 * gestures, so its onFinish closes both the refresh and the load-more indicators. initView must
 * run before any page arrives, because it creates the list, the adapter and the refresh layout
 * that the callback uses.
 */
package com.dradetia.wm1207.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.mine.adapter.FeedbackListAdapter;
import com.dradetia.wm1207.mine.bean.FeedbackData;
import com.dradetia.wm1207.mine.bean.FeedbackItemBean;
import com.dradetia.wm1207.mine.model.MineModel;
import com.dradetia.wm1207.view.EmptyView;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class FeedbackListActivity extends BaseActivity implements OnRefreshLoadMoreListener, View.OnClickListener {
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, FeedbackListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Kept as a field so the request callback can close its refresh and load-more indicators.
     */
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Notified after every successful page so the RecyclerView redraws from itemBeans.
     */
    private FeedbackListAdapter feedbackListAdapter;

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        findViewById(R.id.view_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.view_title)).setText("我的反馈");
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // Header and footer supply the pull-to-refresh and load-more indicators. This activity is
        // registered as the listener for both gestures.
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // This same list instance is handed to the adapter and later cleared and appended to by
        // getData. Assigning a new list here after setup would leave the adapter and getData
        // working on different lists.
        itemBeans = new ArrayList<>();
        feedbackListAdapter = new FeedbackListAdapter(itemBeans);
        recyclerView.setAdapter(feedbackListAdapter);

        // The empty view is built in code with no attribute set, uses the NO_DATA_DEFAULT style
        // and is attached to the adapter.
        EmptyView emptyView = new EmptyView(this, null);
        emptyView.setData(EmptyView.NO_DATA_DEFAULT);
        feedbackListAdapter.setEmptyView(emptyView);
    }

    /**
     * Page counter. The first load is page 1; refresh resets it to 1 and a page that arrives sets
     * it, so load-more asks for the page after the last one shown.
     */
    private int mPage = 1;
    /**
     * Holds every row loaded so far, across pages, in the order they arrived.
     */
    private ArrayList<FeedbackItemBean> itemBeans;

    @Override
    protected void getData(int page, boolean isShowLoading) {
        // The isShowLoading flag goes to JsonCallback, so refresh and load-more (both pass false)
        // show no loading indicator of their own.
        MineModel.getMyFeedback(this, page, new JsonCallback<ResponseBean<FeedbackData>>(this, isShowLoading) {
            @Override
            public void onSuccess(Response<ResponseBean<FeedbackData>> response) {
                ArrayList<FeedbackItemBean> list = response.body().data.getList();
                // Page 1 starts the list over. For example, with 20 rows shown, a refresh that
                // returns 10 leaves 10 rows, and a later page 2 that returns 10 more brings the
                // total to 20.
                if (page == 1) {
                    itemBeans.clear();
                }
                mPage = page;
                itemBeans.addAll(list);
                feedbackListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                // Keeps the base JsonCallback finish handling before the indicators are closed.
                super.onFinish();
                // Both indicators are closed whichever gesture started the request, because this
                // one callback handles refresh and load-more alike.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The counter only moves once the requested page has arrived, so a failed load-more asks
        // for the same page again next time.
        getData(mPage + 1, false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPage = 1;
        // Page 1 makes onSuccess clear the old rows before adding the new ones.
        getData(mPage, false);
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered here, so every other view id is ignored.
        switch (v.getId()) {
            case R.id.view_back:
                finish();
                break;
        }
    }
}
