/*
 * Shows a paged teacher list for the subject stored through MMKVUtils, with pull-to-refresh and
 * load-more on a SmartRefreshLayout. Both gestures change mPage first and then call getData. The
 * callback clears the shared itemBeans list only when mPage is 1, appends each fetched page and
 * redraws the adapter that wraps that same list. Whatever the outcome, onFinish closes both the
 * refresh and the load-more animations.
 */
package com.dradetia.wm1207.homepage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.homepage.adapter.TeacherListAdapter;
import com.dradetia.wm1207.homepage.bean.TeacherBean;
import com.dradetia.wm1207.homepage.bean.TeacherItemBean;
import com.dradetia.wm1207.homepage.model.HomePageModel;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TeachersActivity extends BaseActivity implements OnRefreshLoadMoreListener, View.OnClickListener {

    /**
     * 转场.
     *
     * @param context 上下文.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, TeachersActivity.class);
        context.startActivity(intent);
    }

    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;

    /**
     * Page requested next; starts at 1, is raised by onLoadMore, reset by onRefresh and stepped
     * back when a later page fails.
     */
    private int mPage = 1;
    /**
     * Backing list shared with listAdapter; getData changes it in place, so it must stay the same
     * object once the adapter is built.
     */
    private List<TeacherItemBean> itemBeans;
    private TeacherListAdapter listAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        findViewById(R.id.view_back).setOnClickListener(this);
        TextView viewTitle = findViewById(R.id.view_title);
        viewTitle.setText("师资力量");
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // The activity itself answers both the refresh and the load-more gesture.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemBeans = new ArrayList<>();
        listAdapter = new TeacherListAdapter(itemBeans);
        recyclerView.setAdapter(listAdapter);

    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected void getData(int page, boolean showLoading) {
        // The request sends the field mPage and the current subject id; the page argument is only
        // read in onError.
        HomePageModel.getTeachers(this,mPage, MMKVUtils.getSubjectData().getId(), new JsonCallback<ResponseBean<TeacherBean>>(this,showLoading) {
            @Override
            public void onSuccess(Response<ResponseBean<TeacherBean>> response) {
                ResponseBean<TeacherBean> body = response.body();

                // Page 1 replaces the rows. For example, a refresh after pages 1 to 3 clears all
                // rows before the new first page is added, while page 4 is appended after them.
                if(mPage == 1){
                    itemBeans.clear();
                }

                if(body.data != null){
                    TeacherBean data = body.data;
                    List<TeacherItemBean> list = data.getList();
                    itemBeans.addAll(list);
                }

                // Full redraw after any change, including a list that was cleared and got no new
                // data.
                listAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(Response<ResponseBean<TeacherBean>> response) {
                super.onError(response);
                // A failed later page steps the counter back so the next load-more asks for it again.
                if (page > 1 && mPage == page) {
                    // The mPage == page test skips the step-back when mPage has moved since the
                    // request, for example when a refresh set it to 1 while page 3 was still
                    // loading.
                    mPage--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Both animations are finished because the same callback serves refresh and
                // load-more.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();

            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advanced before the request; for example from 2 to 3, and back to 2 if page 3 fails.
        mPage++;
        getData(mPage, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset to 1 so the callback clears the old rows before adding the new ones.
        mPage = 1;
        getData(mPage, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.view_back:
                finish();
                break;
        }
    }
}
