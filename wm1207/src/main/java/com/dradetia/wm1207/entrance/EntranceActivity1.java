/*
 * Shows the entries of one entrance as a pull-to-refresh list. The EntranceBean passed in the
 * launch intent supplies the screen title and the API path. getData2 fetches that path with OkGo
 * and puts the returned list into EntranceAdapter1. A fetch runs on each onResume while MMKVUtils
 * reports a login, and on each pull-down or pull-up gesture; each request ends by stopping both
 * refresh indicators. Tapping an item's play button opens WebActivity with the button's URL and
 * the item title.
 */
package com.dradetia.wm1207.entrance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.entrance.adapter.EntranceAdapter1;
import com.dradetia.wm1207.entrance.bean.EntranceDataBean;
import com.dradetia.wm1207.entrance.bean.EntranceItemBean;
import com.dradetia.wm1207.entrance.bean.EntranceItemButtonBean;
import com.dradetia.wm1207.http.API;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.login.bean.EntranceBean;
import com.dradetia.wm1207.utils.LogUtils;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.dradetia.wm1207.view.EmptyView;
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

public class EntranceActivity1 extends BaseActivity implements View.OnClickListener, OnRefreshLoadMoreListener {


    /**
     * Starts this screen with the entrance packed under the "EntranceBean" extra key, which
     * initView reads back.
     */
    public static void actionStart(Context context, EntranceBean entranceBean) {
        Intent intent = new Intent(context, EntranceActivity1.class);
        intent.putExtra("EntranceBean", entranceBean);
        context.startActivity(intent);
    }

    private TextView view_title;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Starts empty; each successful fetch replaces its whole list.
     */
    private EntranceAdapter1 entranceAdapterUI1;
    /**
     * Read from the intent in initView; when it is null the title stays unset and every call to
     * getData2 returns without fetching.
     */
    private EntranceBean entranceBean;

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
        findViewById(R.id.view_back).setOnClickListener(this);
        view_title = findViewById(R.id.view_title);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<EntranceItemBean> tabList = new ArrayList<>();
        entranceAdapterUI1 = new EntranceAdapter1(tabList);
        recyclerView.setAdapter(entranceAdapterUI1);
        // The adapter shows this view whenever its list has no rows, including before the first
        // fetch returns.
        EmptyView emptyView = new EmptyView(this, null);
        emptyView.setData(EmptyView.NO_ORDER);
        entranceAdapterUI1.setEmptyView(emptyView);
        // Only clicks on the play button view reach the child-click listener below.
        entranceAdapterUI1.addChildClickViewIds(R.id.item_entrance_play);
        entranceAdapterUI1.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                EntranceItemBean entranceItemBean = entranceAdapterUI1.getData().get(position);
                EntranceItemButtonBean entranceItemButtonBean = entranceItemBean.getButton();
                // A row without a button has nothing to open, and EntranceAdapter1 hides the
                // button for such rows anyway.
                if (entranceItemButtonBean == null) {
                    return;
                }
                WebActivity.actionStart(EntranceActivity1.this, entranceItemButtonBean.getUrl(), entranceItemBean.getTitle());
            }
        });
        entranceBean = getIntent().getParcelableExtra("EntranceBean");
        LogUtils.e("TAG", new Gson().toJson(entranceBean));
        if (entranceBean != null) {
            view_title.setText(entranceBean.getTitle());
        }
    }

    @Override
    protected void getData(int page, boolean loadMore) {

    }

    /**
     * Requests BASE_URL plus the entrance's api path. page and loadMore are not read, so every
     * call fetches the full list again. Tagging the request with this activity lets OkGo match it
     * to the screen by tag.
     */
    protected void getData2(int page, boolean loadMore) {
        if (entranceBean == null) {
            return;
        }
        OkGo.<ResponseBean<EntranceDataBean>>get(API.BASE_URL + entranceBean.getApi())
                .tag(this)
                .execute(new JsonCallback<ResponseBean<EntranceDataBean>>(this, false) {
                    @Override
                    public void onSuccess(Response<ResponseBean<EntranceDataBean>> response) {
                        // When the body has no data, the current rows stay as they are; onFinish
                        // still runs afterwards and stops the indicators.
                        if (response.body().data == null) {
                            return;
                        }
                        ArrayList<EntranceItemBean> entranceDataBean = response.body().data.getList();
                        // A null list likewise keeps the old rows instead of clearing them.
                        if (entranceDataBean != null) {
                            entranceAdapterUI1.setList(entranceDataBean);
                        }
                        entranceAdapterUI1.notifyDataSetChanged();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Both finish calls are made because the same request serves either
                        // gesture, and the callback does not know which one started it.
                        if (smartRefreshLayout != null) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.view_back) {
            finish();
        }
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more sends the same request as refresh, so the list is replaced with the full
        // result rather than appended to.
        getData2(1, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getData2(1, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only signed-in users trigger the fetch here; for other users the list stays as it is.
        // Because the fetch runs on every resume, the rows also reload after returning from
        // WebActivity.
        if (!MMKVUtils.isLogin()) {
            return;
        }
        getData2(1, false);
    }
}
