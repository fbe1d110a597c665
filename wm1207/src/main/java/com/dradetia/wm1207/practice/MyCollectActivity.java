/*
 * Shows collected questions grouped by question type in a two-column grid, for one chapter
 * category and the item chosen in a PracticeSelectorView. Nothing loads until the selector reports
 * a choice through onPracticeSelectorClick, which stores the choice and fetches. After that,
 * onResume refetches for a logged-in user. Each card has a redo button and an analysis button, and
 * both open ChapterActivity in different modes with the card's name, the question type, the
 * category and the chosen item's id.
 */
package com.dradetia.wm1207.practice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.homepage.bean.SubjectItemBean;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.practice.adapter.MyCollectAdapter;
import com.dradetia.wm1207.practice.bean.CollectDataBean;
import com.dradetia.wm1207.practice.bean.TabLayoutItemBean;
import com.dradetia.wm1207.practice.model.ChapterModel;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.dradetia.wm1207.utils.ToastUtils;
import com.dradetia.wm1207.view.EmptyView;
import com.dradetia.wm1207.view.PracticeSelectorView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

public class MyCollectActivity extends BaseActivity implements View.OnClickListener, PracticeSelectorView.I_PracticeSelectorView {

    /**
     * Read from the intent at the end of initView. It is -1 if the launcher gave no extra, and
     * getData still sends it in that case because it does not check this value.
     */
    private int chapter_category;
    private MyCollectAdapter myCollectAdapter;
    /**
     * Set only by the selector callback. Null means no choice has been made yet, and it blocks
     * getData.
     */
    private TabLayoutItemBean mDataInfoBean = null;

    /**
     * The extra key is a literal that initView reads back, so both strings must match.
     */
    public static void actionStart(Context context, int chapterId) {
        Intent intent = new Intent(context, MyCollectActivity.class);
        intent.putExtra("CHAPTER_ID", chapterId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        findViewById(R.id.view_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.view_title)).setText("试题收藏");

        ((PracticeSelectorView) findViewById(R.id.practiceSelectorView)).setI_practiceSelectorView(this);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Two cards per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        // Starts empty; getData replaces the contents through setList.
        ArrayList<CollectDataBean.CollectItemBean> list = new ArrayList<>();
        myCollectAdapter = new MyCollectAdapter(list, MyCollectAdapter.TYPE_COLLECT);
        recyclerView.setAdapter(myCollectAdapter);
        EmptyView emptyView = new EmptyView(this, null);
        emptyView.setData(EmptyView.NO_DATA_DEFAULT);
        myCollectAdapter.setEmptyView(emptyView);
        // Only these two child views trigger the child-click listener below, and both pass the
        // count check first.
        myCollectAdapter.addChildClickViewIds(R.id.collect_again);
        myCollectAdapter.addChildClickViewIds(R.id.collect_analysis);

        myCollectAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CollectDataBean.CollectItemBean collectItemBean = myCollectAdapter.getData().get(position);
                // A type with a count of zero stops here with a toast, so ChapterActivity is never
                // opened for an empty set.
                if (collectItemBean.getNum() == 0) {
                    ToastUtils.show(MyCollectActivity.this, "该题型暂无收藏!");
                    return;
                }
                switch (view.getId()) {
                    case R.id.collect_again://重做
                        // The list is only filled by getData, which needs mDataInfoBean, so it is
                        // set here. The two actions differ only in the action type passed.
                        ChapterActivity.actionStart2(MyCollectActivity.this, ChapterActivity.ACTION_TYPE_COLLECT_AGAIN, chapter_category, collectItemBean.getName(), collectItemBean.getQtype(), mDataInfoBean.getId());
                        break;
                    case R.id.collect_analysis://解析
                        ChapterActivity.actionStart2(MyCollectActivity.this, ChapterActivity.ACTION_TYPE_COLLECT_PREVIEW, chapter_category, collectItemBean.getName(), collectItemBean.getQtype(), mDataInfoBean.getId());
                        break;
                }
            }
        });

        chapter_category = getIntent().getIntExtra("CHAPTER_ID", -1);

    }

    @Override
    protected void getData(int tabId, boolean isShowDialog) {
        // Returns without a request until the selector has supplied a choice, so any onResume
        // before that point fetches nothing.
        if (mDataInfoBean == null) return;
        ChapterModel.myCollect(this, chapter_category, mDataInfoBean.getId(), new JsonCallback<ResponseBean<CollectDataBean>>(this, false) {
            @Override
            public void onSuccess(Response<ResponseBean<CollectDataBean>> response) {
                CollectDataBean data = response.body().data;
                // A null payload leaves the previous cards on screen.
                if (data == null) return;

                ArrayList<CollectDataBean.CollectItemBean> list = data.getList();
                myCollectAdapter.setList(list);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches each time the screen returns to the foreground, and is skipped when no user is
        // logged in.
        if (!MMKVUtils.isLogin()) return;
        getData(1, false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_back) finish();
    }

    @Override
    public void onPracticeSelectorClick(SubjectItemBean subjectItemBean, TabLayoutItemBean mDataInfoBean) {
        // Replacing the stored choice and refetching switches the grid to the collections of the
        // newly chosen item.
        this.mDataInfoBean = mDataInfoBean;
        getData(1, false);
    }
}
