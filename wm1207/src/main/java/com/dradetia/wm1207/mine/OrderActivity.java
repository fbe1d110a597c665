/*
 * Shows a list of orders whose screen title and request path come from an EntranceBean passed in
 * the launching Intent. initView wires the back button, the refresh layout and a RecyclerView
 * whose adapter starts empty. getData reads that bean again on each call, sets the title and
 * issues a GET to API.BASE_URL plus the bean's api path. On success it replaces the adapter's
 * list. onFinish then closes both the refresh and load-more indicators. Pull-to-refresh, load-more
 * and onResume (only when logged in) all make the same page-1 request, so every fetch reloads the
 * whole list.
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
import com.dradetia.wm1207.http.API;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.mine.adapter.OrderAdapter;
import com.dradetia.wm1207.mine.bean.EntranceBean;
import com.dradetia.wm1207.mine.bean.OrderBean;
import com.dradetia.wm1207.utils.LogUtils;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.dradetia.wm1207.web.WebActivity;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class OrderActivity extends BaseActivity implements View.OnClickListener, OnRefreshLoadMoreListener {
    private SmartRefreshLayout smartRefreshLayout;
    private TextView view_title;

    private OrderAdapter orderAdapter;

    /**
     * Puts the bean under the key "EntranceBean"; getData reads it back with that same key, so the
     * two strings must stay identical.
     */
    public static void actionStart(Context context, EntranceBean entranceBean) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra("EntranceBean", entranceBean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        findViewById(R.id.view_back).setOnClickListener(this);
        view_title = findViewById(R.id.view_title);
        //框架自带刷新
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        // Both a header and a footer are set so pull-down and pull-up each show an indicator;
        // onFinish closes whichever one is running.
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        //适配器
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list, so the empty view registered below shows until
        // the first response fills it.
        ArrayList<OrderBean.OrderItemBean> assetItemBeans = new ArrayList<>();
        orderAdapter = new OrderAdapter(assetItemBeans);
        recyclerView.setAdapter(orderAdapter);
        orderAdapter.setEmptyView(R.layout.view_empty);
        // Only the play button is registered as a clickable child, so the listener below fires for
        // that view alone.
        orderAdapter.addChildClickViewIds(R.id.item_order_play);
        orderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the item by its position in the adapter's current data. Items without a
                // button return here, which matches the adapter hiding the button for them.
                OrderBean.OrderItemBean orderItemBean = orderAdapter.getData().get(position);
                OrderBean.ButtonBean button = orderItemBean.getButton();
                if (button == null) return;
                WebActivity.actionStart(OrderActivity.this, button.getUrl(), orderItemBean.getTitle());
            }
        });
    }

    @Override
    protected void getData(int page, boolean isLoadMore) {
        Intent intent = getIntent();
        // The activity must be started with this extra, for example through actionStart, because
        // getTitle is called on the result without a null check.
        EntranceBean entranceBean = intent.getParcelableExtra("EntranceBean");
        LogUtils.e("TAG", new Gson().toJson(entranceBean));
        view_title.setText(entranceBean.getTitle());
        String api = entranceBean.getApi();
        // The request is tagged with this activity, which is the key OkGo uses to cancel requests
        // by tag.
        OkGo.<OrderBean>get(API.BASE_URL + api)
                .tag(this).execute(new JsonCallback<OrderBean>(this, false) {
            @Override
            public void onSuccess(Response<OrderBean> response) {
                // A body without data leaves the current list as it is. onFinish still runs
                // afterwards and stops the indicators.
                if (response.body().getData() == null) return;
                ArrayList<OrderBean.OrderItemBean> list = response.body().getData().getList();
                // A null list keeps the old items. A non-null list replaces them entirely, so the
                // screen shows only the latest response.
                if (list != null) {
                    orderAdapter.setList(list);
                }
                orderAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Both indicators are finished because the fetch may have come from refresh,
                // load-more or onResume.
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData(1, false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more sends the same page-1 request as refresh, so the list is replaced rather than
        // extended.
        getData(1, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the user is not logged in, nothing is fetched: the list stays empty and the title
        // is not set, since the title is set only in getData.
        if (!MMKVUtils.isLogin()) return;
        getData(1, false);
    }

    @Override
    public void onClick(View v) {
        // Only the back view is registered with this listener, and it closes the screen.
        if (v.getId() == R.id.view_back)
            finish();
    }
}
