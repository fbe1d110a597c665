/*
 * Lists the handout chapters for the subject stored in MMKV and reloads them on pull-to-refresh or
 * when HandoutSelectorView reports a subject change. initView sets up the title bar, the refresh
 * layout and an adapter with an empty view. getData fetches the complete chapter list in one
 * request and hands it to the adapter, and onRefresh and onHandoutSelectorClick both go back
 * through it. The second settings icon opens HandoutRecordActivity.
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
import com.dradetia.wm1207.handout.adapter.HandoutChapterAdapter;
import com.dradetia.wm1207.handout.bean.HandoutChapterBean;
import com.dradetia.wm1207.handout.model.HandoutModel;
import com.dradetia.wm1207.handout.view.HandoutSelectorView;
import com.dradetia.wm1207.homepage.bean.SubjectItemBean;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.dradetia.wm1207.view.EmptyView;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 讲义章节
 *
 */
public class HandoutChapterActivity extends BaseActivity implements OnRefreshLoadMoreListener, View.OnClickListener, HandoutSelectorView.I_HandoutSelectorView {
    private HandoutChapterAdapter adapter;
    private SmartRefreshLayout smartRefreshLayout;

    /**
     * Starts the screen with no extras, since everything it loads comes from the stored subject.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, HandoutChapterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_handout_chapter;
    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.view_title)).setText("我的讲义");
        ((HandoutSelectorView) findViewById(R.id.handoutSelectorView)).setI_liveSelectorView(this);
        // Hides the default settings icon and shows view_setting4 in its place, which onClick
        // sends to the record screen.
        findViewById(R.id.view_setting).setVisibility(View.GONE);
        findViewById(R.id.view_setting4).setVisibility(View.VISIBLE);
        findViewById(R.id.view_back).setOnClickListener(this);
        findViewById(R.id.view_setting4).setOnClickListener(this);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // A footer is installed even though load more is turned off below, so onLoadMore still has
        // an indicator to close.
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // The whole chapter list comes in one request, so onLoadMore only closes the footer.
        smartRefreshLayout.setEnableLoadMore(false);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter = new HandoutChapterAdapter());
        // The adapter shows this view whenever it holds no rows, including before the first
        // response arrives.
        EmptyView emptyView = new EmptyView(this, null);
        emptyView.setData(EmptyView.NO_DATA_DEFAULT);
        adapter.setEmptyView(emptyView);

    }

    /**
     * Neither page nor showDialog is used, because the complete list is requested each time.
     */
    @Override
    protected void getData(int page, boolean showDialog) {

        // Subject id and chapter category are read from the stored subject on every call, so a
        // reload after a selector change uses whatever is stored then.
        HandoutModel.getHandoutChapter(this, MMKVUtils.getSubjectData().getId(), MMKVUtils.getSubjectData().getChapter_category(), new JsonCallback<ResponseBean<List<HandoutChapterBean>>>(this, true) {
            @Override
            public void onSuccess(Response<ResponseBean<List<HandoutChapterBean>>> response) {
                List<HandoutChapterBean> body = response.body().data;
                // Replaces the whole list on each load rather than appending.
                adapter.setList(body);
            }

            @Override
            public void onFinish() {
                // Keeps the base callback's finishing work before the refresh header is stopped.
                super.onFinish();
                // Placed in onFinish so the refresh header stops on errors as well.
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The page value 1 has no effect, because getData always loads the complete list.
        getData(1, true);
    }

    @Override
    public void onClick(View v) {
        // Only the back button and view_setting4 are handled, and taps on any other registered
        // view do nothing.
        switch (v.getId()) {
            case R.id.view_back:
                finish();
                break;
            case R.id.view_setting4:
                // Leaving for the record screen and coming back brings the user to onRestart.
                HandoutRecordActivity.actionStart(this);
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Redraws the existing rows when the user returns, for example from HandoutRecordActivity,
        // without a new request.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onHandoutSelectorClick(SubjectItemBean subjectItemBean) {
        // The reload reads the stored subject; the passed bean is not used here.
        getData(1, true);
    }
}
