/*
 * Shows one page-by-page list of exam papers for a chapter category, filtered by the entry picked
 * in a selector view. Nothing is requested until onPracticeSelectorClick stores a selection and
 * starts a pull-to-refresh. That refresh and later load-more gestures call getData, which asks
 * ExamModel for a page and then clears or appends to the list the adapter shows. The mPage field
 * is shared by the gesture callbacks, the request and the rollback on failure. A tap on an item's
 * button opens ExamPapersRecordListActivity for that paper.
 */
package com.dradetia.wm1207.exam;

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
import com.dradetia.wm1207.exam.adapter.ExamPapersAdapter;
import com.dradetia.wm1207.exam.bean.ExamPapersItemBean;
import com.dradetia.wm1207.exam.bean.ExamPapersListBean;
import com.dradetia.wm1207.exam.model.ExamModel;
import com.dradetia.wm1207.homepage.bean.SubjectItemBean;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.practice.bean.TabLayoutItemBean;
import com.dradetia.wm1207.view.EmptyView;
import com.dradetia.wm1207.view.PracticeSelectorView;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class ExamPapersListActivity extends BaseActivity implements View.OnClickListener, OnRefreshLoadMoreListener, PracticeSelectorView.I_PracticeSelectorView {

    private static final String CHAPTER_CATEGORY = "CHAPTER_CATEGORY";

    private SmartRefreshLayout smartRefreshLayout;
    private ExamPapersAdapter adapter;
    /**
     * Page number that every request sends. It starts at 1, rises by one on load-more, returns to
     * 1 on refresh or on a new selection, and drops back by one when a later page fails.
     */
    private int mPage = 1;
    /**
     * The adapter's own list. It is only changed in place and then followed by
     * notifyDataSetChanged, so the object handed to the adapter stays current.
     */
    private ArrayList<ExamPapersItemBean> itemList;

    public static void actionStart(Context mContext, int chapter_category) {
        Intent intent = new Intent(mContext, ExamPapersListActivity.class);
        intent.putExtra(CHAPTER_CATEGORY, chapter_category);
        mContext.startActivity(intent);
    }

    private int chapter_category;//大章分类ID

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_papers_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // This is -1 when the extra is absent. The value is passed unchanged to the list request
        // and to the record screen.
        chapter_category = getIntent().getIntExtra(CHAPTER_CATEGORY, -1);
        findViewById(R.id.view_back).setOnClickListener(this);
        TextView view_title = findViewById(R.id.view_title);
        view_title.setText("考试记录");

        PracticeSelectorView practiceSelectorView = findViewById(R.id.practiceSelectorView);
        practiceSelectorView.setVisibility(View.VISIBLE);
        practiceSelectorView.setI_practiceSelectorView(this);

        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemList = new ArrayList<>();
        recyclerView.setAdapter(adapter = new ExamPapersAdapter(itemList));
        EmptyView emptyView = new EmptyView(this, null);
        emptyView.setData(EmptyView.NO_DATA_DEFAULT);
        adapter.setEmptyView(emptyView);
        // Only the view with id item_exam_button reports child clicks. The position indexes
        // itemList because that is the list the adapter holds.
        adapter.addChildClickViewIds(R.id.item_exam_button);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                ExamPapersRecordListActivity.actionStart(ExamPapersListActivity.this, chapter_category, itemList.get(position).getPaper_id());
            }
        });
    }


    /**
     * This stays null until the selector view reports a choice. Its id filters the paper list
     * request.
     */
    private TabLayoutItemBean mDataInfoBean = null;

    @Override
    protected void getData(int page, boolean type) {

        // Until a selection arrives, no request is made and the list stays empty.
        if(mDataInfoBean == null) return;
        // The request sends the mPage field. The page argument only decides whether the list is
        // cleared and which page a failure rolls back.
        ExamModel.examGetPagersList(this, chapter_category, mPage, mDataInfoBean.getId(), new JsonCallback<ResponseBean<ExamPapersListBean>>(this, type) {
            @Override
            public void onSuccess(Response<ResponseBean<ExamPapersListBean>> response) {

                // A missing data body keeps the rows already shown and undoes the page step, the
                // same way an error does.
                if(response.body().data == null) {
                    rollBackPage(page);
                    return;
                }
                // Page 1 replaces the list and later pages append to it. A null inner list adds
                // nothing but still refreshes the adapter.
                if(page == 1) {
                    itemList.clear();
                }
                ArrayList<ExamPapersItemBean> dataList = response.body().data.getList();
                if(dataList != null) {
                    itemList.addAll(dataList);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response<ResponseBean<ExamPapersListBean>> response) {
                super.onError(response);
                rollBackPage(page);
            }

            @Override
            public void onFinish() {
                // This closes whichever indicator started the load, the refresh header or the
                // load-more footer, on success and on failure alike.
                super.onFinish();
                if(smartRefreshLayout != null) {
                    if(smartRefreshLayout.isRefreshing()) {
                        smartRefreshLayout.finishRefresh();
                    }
                    if(smartRefreshLayout.isLoading()) {
                        smartRefreshLayout.finishLoadMore();
                    }
                }
            }
        });
    }

    /**
     * It undoes a failed load-more. For example, after load-more mPage is 2, and if page 2 fails
     * it goes back to 1, so the next load-more asks for page 2 again. Page 1 is never rolled back.
     * If mPage no longer equals the failed page because a refresh reset it, nothing changes.
     */
    private void rollBackPage(int page) {
        if(page > 1 && mPage == page) {
            mPage--;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
       if(id == R.id.view_back) {
           finish();
        }

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // This is a pre-increment, so after page 1 the first load-more requests page 2.
        getData(++mPage, false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPage = 1;
        getData(1, false);
    }

    @Override
    public void onPracticeSelectorClick(SubjectItemBean bean, TabLayoutItemBean mDataInfoBean) {
        this.mDataInfoBean = mDataInfoBean;
        mPage = 1;
        // autoRefresh shows the header and calls onRefresh through the listener set in initView.
        // That loads page 1 for the new selection.
        smartRefreshLayout.autoRefresh();
    }

}
