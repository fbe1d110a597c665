/*
 * Lists the chapters of one chapter category, which actionStart passes as an int extra. getData
 * requests the chapter list for that category and hands it to the adapter, which also receives the
 * category when it is constructed. An empty view covers the case where there are no rows.
 * Pull-to-refresh reloads the whole list, and each request closes the refresh indicators on
 * completion whatever the outcome.
 */
package com.dradetia.wm1207.practice;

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
import com.dradetia.wm1207.practice.adapter.ChapterAdapter;
import com.dradetia.wm1207.practice.bean.ChapterBean;
import com.dradetia.wm1207.practice.bean.ChapterFirstBean;
import com.dradetia.wm1207.practice.model.ChapterModel;
import com.dradetia.wm1207.view.EmptyView;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class ModuleExamActivity extends BaseActivity implements OnRefreshLoadMoreListener, View.OnClickListener {
    private SmartRefreshLayout smartRefreshLayout;
    private ChapterAdapter chapterAdapter;
    /**
     * Intent extra key shared by actionStart and initView.
     */
    private static final String CHAPTER_ID = "chapter_category";
    private int chapter_category;

    public static void actionStart(Context context, int chapter_category) {
        Intent intent = new Intent(context, ModuleExamActivity.class);
        intent.putExtra(CHAPTER_ID, chapter_category);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_module_exam;
    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // -1 marks a launch without the extra; getData then returns at once and the list stays
        // empty.
        chapter_category = getIntent().getIntExtra(CHAPTER_ID, -1);
        findViewById(R.id.view_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.view_title)).setText("章节练习");
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more is off because each response replaces the list in full, so refresh is the only
        // trigger for a reload.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(true);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        chapterAdapter = new ChapterAdapter(chapter_category);
        recyclerView.setAdapter(chapterAdapter);
        EmptyView emptyView = new EmptyView(this, null);
        emptyView.setData(EmptyView.NO_DATA_DEFAULT);
        chapterAdapter.setEmptyView(emptyView);
    }

    @Override
    protected void getData(int tabId, boolean isShowDialog) {
        // Both parameters are ignored; each call refetches the full chapter list for the stored
        // category.
        if (chapter_category == -1) return;
        ChapterModel.getChapterList(this, chapter_category, new JsonCallback<ResponseBean<ChapterBean>>(this, true) {
            @Override
            public void onSuccess(Response<ResponseBean<ChapterBean>> response) {
                // A null payload keeps the current rows instead of clearing them.
                if (response.body().data == null) return;
                List<ChapterFirstBean> list = response.body().data.getList();
                chapterAdapter.setList(list);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (smartRefreshLayout == null) return;
                // Both indicators are closed because the same request serves the refresh listener
                // and the load-more listener.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Performs the same full reload as refresh, and it only runs if load-more is enabled.
        getData(1, false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData(1, false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_back) finish();
    }
}
