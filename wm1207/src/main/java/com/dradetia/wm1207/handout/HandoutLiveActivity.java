/*
 * Lists the handouts for a live field id passed in the intent, with pull-to-refresh and load-more.
 * The mPage field is shared across these paths: refresh resets it to 1, load-more increments it
 * before the request, and a failed load-more steps it back. A successful first page replaces the
 * list, and later pages are appended. When the error's exception is an IllegalStateException, its
 * message is read as a JSON response: code 401 logs the user out, and any other code shows a
 * dialog in which both buttons close the screen.
 */
package com.dradetia.wm1207.handout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.handout.adapter.HandoutsAdapter;
import com.dradetia.wm1207.handout.bean.HandoutChapterThreeBean;
import com.dradetia.wm1207.handout.bean.HandoutDataBean;
import com.dradetia.wm1207.handout.model.HandoutModel;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.utils.DialogUtils;
import com.dradetia.wm1207.utils.LogUtils;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.dradetia.wm1207.view.EmptyView;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class HandoutLiveActivity extends BaseActivity implements View.OnClickListener, OnRefreshLoadMoreListener {
    private HandoutsAdapter handoutsAdapter;
    /**
     * Read from the intent in initView, and 0 when the extra is absent.
     */
    private int liveFieldId;
    /**
     * The same list instance is given to the adapter, so it is changed in place and then followed
     * by notifyDataSetChanged.
     */
    private List<HandoutChapterThreeBean> threeBeanList;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * A 1-based page number, sent with every request.
     */
    private int mPage = 1;

    public static void actionStart(Context context, int live_field_id) {
        Intent intent = new Intent(context, HandoutLiveActivity.class);
        // This key must match the one read in initView.
        intent.putExtra("live_field_id", live_field_id);
        context.startActivity(intent);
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
        liveFieldId = getIntent().getIntExtra("live_field_id", 0);
        findViewById(R.id.view_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.view_title)).setText("直播讲义");
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        threeBeanList = new ArrayList<>();
        recyclerView.setAdapter(handoutsAdapter = new HandoutsAdapter(threeBeanList));
        EmptyView emptyView = new EmptyView(this, null);
        emptyView.setData(EmptyView.NO_DATA_DEFAULT);
        // The adapter shows this view while threeBeanList is empty, for example before the first
        // response arrives or when page 1 comes back empty.
        handoutsAdapter.setEmptyView(emptyView);
    }

    @Override
    protected void getData(int type, boolean showDialog) {
        HandoutModel.getLiveHandout(this, liveFieldId, mPage, new JsonCallback<ResponseBean<HandoutDataBean>>(this, showDialog, false) {
            @Override
            public void onSuccess(Response<ResponseBean<HandoutDataBean>> response) {
                // A null body adds nothing, and onFinish still stops the refresh indicators.
                if (response.body() == null) {
                    return;
                }
                List<HandoutChapterThreeBean> list = response.body().data.getList();
                //从第一页开始加载
                if (mPage == 1) {
                    threeBeanList.clear();
                }
                if (list != null) {
                    threeBeanList.addAll(list);
                }
                handoutsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Both are called because the same callback serves refresh and load-more, and this
                // stops whichever indicator is running.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onError(Response<ResponseBean<HandoutDataBean>> response) {
                super.onError(response);
                // A failed load more steps the page back so the same page is requested again.
                if (mPage > 1) {
                    mPage--;
                }
                Throwable throwable = response.getException();
                // The exception message is parsed as a ResponseBean holding the server's code and
                // msg.
                if (throwable instanceof IllegalStateException) {
                    String result = throwable.getMessage();
                    ResponseBean bean = new Gson().fromJson(result, ResponseBean.class);
                    LogUtils.e("TAG", "具体的异常信息：" + bean.toString());
                    // Code 401 logs the user out with argument 1, and any other code shows the
                    // server's msg in a dialog.
                    if (bean.code != 401) {
                        DialogUtils.currencyDialog(HandoutLiveActivity.this, bean.msg, "取消", R.color.color_3E7EFF, "确定", R.color.color_E73928, new DialogUtils.I_CURRENCY_DIALOG() {
                            @Override
                            public void confirm() {
                                finish();
                            }

                            @Override
                            public void cancel() {
                                finish();
                            }
                        });
                    } else {
                        //退出登录
                        MMKVUtils.logOut(HandoutLiveActivity.this, 1);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.view_back) {
            finish();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The pre-increment means that from page 1 this requests page 2, and onError steps it back
        // to 1 if that request fails.
        getData(++mPage, false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // mPage is reset before the request so that onSuccess sees page 1 and clears the old rows.
        mPage = 1;
        getData(1, false);
    }
}
