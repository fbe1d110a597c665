/*
 * Lists the exam records for one paper, one page at a time, and reopens a record in the screen
 * that matches its state. getData asks ExamModel for the records of the paper_id and
 * chapter_category given in the intent, then replaces or extends the adapter's list. The mPage
 * field is shared by the refresh and load-more callbacks and by the rollback on failure. Every
 * onResume while logged in reloads page 1, and that also covers the first showing. Tapping an
 * item's button starts a second request, and its answer decides which activity opens.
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
import com.dradetia.wm1207.exam.adapter.ExamPapersRecordAdapter;
import com.dradetia.wm1207.exam.bean.ExamPapersItemBean;
import com.dradetia.wm1207.exam.bean.ExamPapersListBean;
import com.dradetia.wm1207.exam.bean.ExamSubmitInfoBean;
import com.dradetia.wm1207.exam.model.ExamModel;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.practice.bean.MockInfoBean;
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

public class ExamPapersRecordListActivity extends BaseActivity implements View.OnClickListener, OnRefreshLoadMoreListener {

    private static final String CHAPTER_CATEGORY = "CHAPTER_CATEGORY";
    private static final String PAPER_ID = "PAPER_ID";

    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Its list is itemList itself, so changes to itemList show after notifyDataSetChanged.
     */
    private ExamPapersRecordAdapter recordAdapter;
    /**
     * Page number that every request sends. It starts at 1, rises by one on load-more, and is
     * reset to 1 by refresh and by onResume.
     */
    private int mPage = 1;
    private ArrayList<ExamPapersItemBean> itemList;
    public static void actionStart(Context mContext, int chapter_category, int id) {
        Intent intent = new Intent(mContext, ExamPapersRecordListActivity.class);
        intent.putExtra(CHAPTER_CATEGORY, chapter_category);
        intent.putExtra(PAPER_ID, id);
        mContext.startActivity(intent);
    }

    private int chapter_category;//大章分类ID
    private int paper_id;//试卷ID

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        // This screen reuses the paper list layout. The selector view in that layout is left in
        // its default state here.
        return R.layout.activity_exam_papers_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        chapter_category = getIntent().getIntExtra(CHAPTER_CATEGORY, -1);
        // Both ids are -1 when the extras are absent. Both go unchanged into the record request.
        paper_id = getIntent().getIntExtra(PAPER_ID, -1);
        findViewById(R.id.view_back).setOnClickListener(this);
        TextView view_title = findViewById(R.id.view_title);
        view_title.setText("记录详情");

        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemList = new ArrayList<>();
        recyclerView.setAdapter(recordAdapter = new ExamPapersRecordAdapter(itemList));
        EmptyView emptyView = new EmptyView(this, null);
        emptyView.setData(EmptyView.NO_DATA_DEFAULT);
        recordAdapter.setEmptyView(emptyView);
        recordAdapter.addChildClickViewIds(R.id.item_exam_button);
        recordAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The position indexes itemList, which is the adapter's list, so the item is the
                // row that was tapped.
                ExamPapersItemBean itemBean = itemList.get(position);
                // Only is_finish values 0 and 1 are handled. Any other value makes the tap do
                // nothing.
                switch (itemBean.getIs_finish()) {
                    case 0://未完成-跳至答题页
                        // This asks for the mock info by the paper's id. The exam screen opens
                        // only if data comes back, and it opens as a mock exam with the last flag
                        // set to false.
                        ChapterModel.getMockInfoData(ExamPapersRecordListActivity.this, chapter_category, itemBean.getPaper_id(), new JsonCallback<ResponseBean<MockInfoBean>>(ExamPapersRecordListActivity.this, true) {
                            @Override
                            public void onSuccess(Response<ResponseBean<MockInfoBean>> response) {
                                MockInfoBean dataBean = response.body().data;
                                if(dataBean == null) return;
                                ExamInfoActivity.actionStart(ExamPapersRecordListActivity.this, ExamInfoActivity.EXAM_TYPE_MO_NI, chapter_category, dataBean, false);
                            }
                        });

                        break;
                    case 1://已完成-跳至试卷解析页
                        // This asks for the details by the record's own id, not the paper id, and
                        // then opens the correction screen as a mock exam.
                        ExamModel.getExamDetail(ExamPapersRecordListActivity.this, chapter_category, itemBean.getId(), new JsonCallback<ResponseBean<ExamSubmitInfoBean>>(ExamPapersRecordListActivity.this, true) {
                            @Override
                            public void onSuccess(Response<ResponseBean<ExamSubmitInfoBean>> response) {
                                ExamSubmitInfoBean dataBean = response.body().data;
                                ExamCorrectionActivity.actionStart(ExamPapersRecordListActivity.this, ExamInfoActivity.EXAM_TYPE_MO_NI, chapter_category, dataBean, false);

                            }
                        });
                        break;
                }
            }
        });
    }


    @Override
    protected void getData(int page, boolean type) {
        // The request sends the mPage field. The page argument only decides whether the list is
        // cleared and which page a failure rolls back.
        ExamModel.examGetPagersRecordList(this, chapter_category, paper_id, mPage, new JsonCallback<ResponseBean<ExamPapersListBean>>(this, type) {
            @Override
            public void onSuccess(Response<ResponseBean<ExamPapersListBean>> response) {

                if(response.body().data == null) {
                    rollBackPage(page);
                    return;
                }
                // Page 1 replaces the list and later pages append. A null data body leaves the
                // list as it is.
                if(page == 1) {
                    itemList.clear();
                }
                ArrayList<ExamPapersItemBean> dataList = response.body().data.getList();
                if(dataList != null) {
                    itemList.addAll(dataList);
                }
                recordAdapter.notifyDataSetChanged();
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
     * it goes back to 1, so the next load-more asks for page 2 again. A failed page 1, or a page
     * that a refresh has since replaced, leaves mPage unchanged.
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
    protected void onResume() {
        super.onResume();
        // While logged out, resuming leaves the list as it was.
        if(!MMKVUtils.isLogin()) return;
        // Each resume while logged in reloads from page 1 and replaces the rows. This includes the
        // return from the exam or correction screen opened by an item tap.
        mPage = 1;
        getData(1, false);
    }
}
