/*
 * Lists the user's restudy applications with their audit status, and links to the add screen and
 * to the teacher screen. onResume, pull-to-refresh and load-more all call getData the same way.
 * Each call reloads the whole list through MineModel.getStressList and replaces the adapter's
 * data, with no paging. Because the reload happens in onResume, coming back from StressAddActivity
 * fetches the list again. onFinish ends whichever refresh or load-more animation is running.
 */
package com.dradetia.wm1207.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.mine.adapter.StressListAdapter;
import com.dradetia.wm1207.mine.bean.StressDataBean;
import com.dradetia.wm1207.mine.bean.StressListBean;
import com.dradetia.wm1207.mine.model.MineModel;
import com.dradetia.wm1207.view.EmptyView;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * @des ：重读申请历史
 */
public class StressListActivity extends BaseActivity implements View.OnClickListener, OnRefreshLoadMoreListener {
    /**
     * Kept as a field so the network callback can stop its animations.
     */
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Shared between initView, which builds it, and the getData callback, which replaces its list.
     */
    private StressListAdapter adapter;

    /**
     * 功能：启动页面
     */
    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, StressListActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        TextView title = findViewById(R.id.view_title);
        title.setText("重读申请");
        findViewById(R.id.view_back).setOnClickListener(this);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Load-more is switched off, so the refresh gesture is the listener's usual trigger.
        // onLoadMore would only reload the same full list anyway.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // The layout's default setting button is hidden, and view_setting3 acts as the add button
        // instead.
        findViewById(R.id.view_setting).setVisibility(View.GONE);
        findViewById(R.id.view_setting3).setVisibility(View.VISIBLE);
        findViewById(R.id.view_setting3).setOnClickListener(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StressListAdapter(null);
        recyclerView.setAdapter(adapter);
        EmptyView emptyView = new EmptyView(this, null);
        // Shown whenever the loaded list is empty.
        emptyView.setData(EmptyView.NO_DATA_DEFAULT);
        adapter.setEmptyView(emptyView);
        // The child view id must be registered here, or taps on it never reach the listener below.
        adapter.addChildClickViewIds(R.id.item_stress_teacher);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is ignored, so every row's teacher button opens the same screen.
                // StressListAdapter only makes that button visible on rejected rows.
                MyTeacherActivity.actionStart(StressListActivity.this);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than once in initView refreshes the list each time the screen
        // comes back to the foreground, for example after StressAddActivity closes.
        getData(0, true);
    }

    @Override
    protected void getData(int page, boolean isResh) {
        // The page and isResh arguments are not used; the request carries no paging values.
        MineModel.getStressList(this, new JsonCallback<ResponseBean<StressDataBean>>(this, false) {
            @Override
            public void onSuccess(Response<ResponseBean<StressDataBean>> response) {
                StressDataBean responseBean = response.body().data;
                // On null data the list already shown is left unchanged.
                if (responseBean == null)
                    return;
                List<StressListBean> list = responseBean.getList();
                // Replaces the rows wholesale; an empty list brings up the empty view.
                adapter.setList(list);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (smartRefreshLayout == null)
                    return;
                // Only one of the two animations is finished. If neither is active, as on the
                // onResume load, nothing is called.
                if (smartRefreshLayout.isRefreshing())
                    smartRefreshLayout.finishRefresh();
                else if (smartRefreshLayout.isLoading())
                    smartRefreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_back) {//返回
            finish();
        } else if (v.getId() == R.id.view_setting3) {//添加
            StressAddActivity.actionStart(this);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Performs the same full reload as refresh and never advances a page.
        getData(0, true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData(0, true);
    }
}
