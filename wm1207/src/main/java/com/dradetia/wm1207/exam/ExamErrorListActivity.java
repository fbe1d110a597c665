/*
 * Shows a wrong-answer book as a two-column grid with one card per question type and its error
 * count, for the chapter category passed in the launch intent and the subject chosen in the
 * selector view. Nothing is fetched until the selector reports a subject. From then on, each
 * selection and each resume while logged in reloads the counts through ExamModel into the adapter.
 * A card's two buttons open ChapterActivity to review or redo that type's wrong questions. The
 * header's second settings button, after a confirm dialog, deletes every wrong note for the
 * current subject on the server and then empties the grid.
 */
package com.dradetia.wm1207.exam;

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
import com.dradetia.wm1207.exam.model.ExamModel;
import com.dradetia.wm1207.homepage.bean.SubjectItemBean;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.practice.ChapterActivity;
import com.dradetia.wm1207.practice.adapter.MyCollectAdapter;
import com.dradetia.wm1207.practice.bean.CollectDataBean;
import com.dradetia.wm1207.practice.bean.TabLayoutItemBean;
import com.dradetia.wm1207.utils.DialogUtils;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.dradetia.wm1207.utils.ToastUtils;
import com.dradetia.wm1207.view.EmptyView;
import com.dradetia.wm1207.view.PracticeSelectorView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:错题本
 */
public class ExamErrorListActivity extends BaseActivity implements View.OnClickListener, PracticeSelectorView.I_PracticeSelectorView {

    /**
     * Holds the per-type count items from the last load; its list also decides whether the clear
     * action shows a toast or a dialog.
     */
    private MyCollectAdapter myCollectAdapter;
    /**
     * Null until onPracticeSelectorClick stores a selection; getData does nothing while it is
     * null, and the card buttons and the clear request read its id.
     */
    private TabLayoutItemBean mDataInfoBean=null;
    public static final String CHAPTER_CATEGORY = "CHAPTER_CATEGORY";
    /**
     * Category passed on to every ExamModel call and to ChapterActivity; it is -1 when the intent
     * carries no CHAPTER_CATEGORY extra.
     */
    private int chapter_category;
    public static void actionStart(Context context, int chapter_category) {
        Intent intent = new Intent(context,ExamErrorListActivity.class);
        intent.putExtra(CHAPTER_CATEGORY, chapter_category);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Read here only, once, when the view is built, so the category stays fixed for the life
        // of this screen.
        chapter_category = getIntent().getIntExtra(CHAPTER_CATEGORY,-1);
        findViewById(R.id.view_back).setOnClickListener(this);
        TextView view_title=findViewById(R.id.view_title);
        view_title.setText("错题本");
        // The layout is shared with the collect list, so the first settings button is hidden and
        // the second one becomes the clear-all control.
        findViewById(R.id.view_setting).setVisibility(View.GONE);
        findViewById(R.id.view_setting2).setVisibility(View.VISIBLE);
        findViewById(R.id.view_setting2).setOnClickListener(this);

        PracticeSelectorView mPracticeSelectorView=findViewById(R.id.practiceSelectorView);
        mPracticeSelectorView.setI_practiceSelectorView(this);
        RecyclerView recyclerView=findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        List<CollectDataBean.CollectItemBean> mData=new ArrayList<>();
        myCollectAdapter=new MyCollectAdapter(mData,MyCollectAdapter.TYPE_ERROR);
        recyclerView.setAdapter(myCollectAdapter);

        // Shown by the adapter in place of cards whenever its list is empty, including before the
        // first load and after a clear.
        EmptyView emptyView=new EmptyView(this,null);
        emptyView.setData(EmptyView.NO_DATA_DEFAULT);
        myCollectAdapter.setEmptyView(emptyView);

        // Only views registered here trigger the child click listener below; a tap elsewhere on a
        // card does nothing.
        myCollectAdapter.addChildClickViewIds(R.id.collect_again);
        myCollectAdapter.addChildClickViewIds(R.id.collect_analysis);

        myCollectAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //具体的各项数据
                CollectDataBean.CollectItemBean mItem= (CollectDataBean.CollectItemBean) myCollectAdapter.getData().get(position);
                // A type with zero wrong questions still gets a card, but tapping it only shows a
                // toast and opens nothing.
                if (mItem.getNum()==0){
                    ToastUtils.show(ExamErrorListActivity.this,"该题型暂无错题!");
                    return;
                }
                switch (view.getId()) {
                    case R.id.collect_analysis: //解析
                        // Both buttons pass the same category, name, question type and subject id
                        // to ChapterActivity and differ only in the action type.
                        ChapterActivity.actionStart2(ExamErrorListActivity.this,ChapterActivity.ACTION_TYPE_ERROR_PREVIEW,chapter_category,mItem.getName(),mItem.getQtype(),mDataInfoBean.getId());
                        break;
                    case R.id.collect_again: //再做一遍
                        ChapterActivity.actionStart2(ExamErrorListActivity.this,ChapterActivity.ACTION_TYPE_ERROR_AGAIN,chapter_category,mItem.getName(),mItem.getQtype(),mDataInfoBean.getId());
                        break;
                }
            }
        });
    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected void getData(int loadMore, boolean isLoad) {
        // onResume can call this before the selector has reported a subject, so no request is sent
        // until one is chosen.
        if (mDataInfoBean==null){
            return;
        }
        ExamModel.getExamErrorNumData(this, chapter_category,mDataInfoBean.getId(),new JsonCallback<ResponseBean<CollectDataBean>>(this,false) {
            @Override
            public void onSuccess(Response<ResponseBean<CollectDataBean>> response) {
                CollectDataBean mCollectDataBean=response.body().data;
                // An empty response body or a null list leaves the grid showing whatever it held
                // before.
                if (mCollectDataBean==null){
                    return;
                }
                List<CollectDataBean.CollectItemBean> mData=mCollectDataBean.getList();
                if (mData!=null){
                    myCollectAdapter.setList(mData);
                }
            }
        });
    }




    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_back: //左上角返回
                finish();
                break;

            case R.id.view_setting2:
                // Checks the list already loaded in the adapter rather than asking the server, so
                // an unloaded or empty grid only gets a toast.
                if (myCollectAdapter.getData().size()==0){
                    ToastUtils.show(this,"暂无记录");
                }else{
                    DialogUtils.currencyDialog(this, "是否清空本科目所有错题", "取消", R.color.color_3E7EFF, "确定", R.color.color_E73928, new DialogUtils.I_CURRENCY_DIALOG() {
                        @Override
                        public void confirm() {
                            ExamModel.deleteAllWrongNote(ExamErrorListActivity.this, chapter_category,mDataInfoBean.getId(), new JsonCallback<ResponseBean>(ExamErrorListActivity.this) {
                                @Override
                                public void onSuccess(Response<ResponseBean> response) {
                                    // Runs only after the server reports success; the local list
                                    // is emptied directly, so the empty view appears without
                                    // another fetch.
                                    myCollectAdapter.getData().clear();
                                    myCollectAdapter.notifyDataSetChanged();
                                }
                            });
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                }
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // When logged out, no reload is started on resume.
        if (!MMKVUtils.isLogin()) {
            return;
        }
        // Refreshes the counts each time the screen comes back to the foreground, such as after
        // returning from ChapterActivity, once a subject is set.
        getData(1, false);
    }


    @Override
    public void onPracticeSelectorClick(SubjectItemBean mSubjectItemBean, TabLayoutItemBean mDataInfoBean) {
        // The new selection must be stored before getData runs, because getData reads its id and
        // skips the request while it is null.
        this.mDataInfoBean = mDataInfoBean;
        getData(1,false);
    }
}
