/*
 * Shows the live sessions of one course, identified by the COURSE_ID extra, in a pull-to-refresh
 * list. Each refresh calls getData, which reads the id from the intent again and requests the list
 * through LiveModel.getLiveList3. The result replaces the rows of the list the adapter shares, and
 * onFinish closes the refresh header. Unlike the other list screens, the request does not wait for
 * a selector or a stored subject.
 */
package com.dradetia.wm1207.live;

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
import com.dradetia.wm1207.live.adapter.LiveItemAdapter;
import com.dradetia.wm1207.live.bean.LiveListBean;
import com.dradetia.wm1207.live.bean.LiveListItemBean;
import com.dradetia.wm1207.live.model.LiveModel;
import com.dradetia.wm1207.view.EmptyView;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CourseLiveActivity extends BaseActivity implements OnRefreshListener, View.OnClickListener {

    private SmartRefreshLayout smartRefreshLayout;

    private List<LiveListItemBean> liveList;
    private LiveItemAdapter liveItemAdapter;

    /**
     * Puts the course id under COURSE_ID; getData reads it back from the intent on every request
     * instead of caching it.
     */
    public static void actionStart(Context context, String courseId) {
        Intent starter = new Intent(context, CourseLiveActivity.class);
        starter.putExtra("COURSE_ID", courseId);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        // Uses the generic list layout, which must provide the same view ids looked up below.
        return R.layout.activity_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        TextView titleView = findViewById(R.id.view_title);
        titleView.setText("全部直播");
        findViewById(R.id.view_back).setOnClickListener(this);

        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Each request returns the whole list, so load-more stays off.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(this);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        liveList = new ArrayList<>();
        liveItemAdapter = new LiveItemAdapter(liveList);
        recyclerView.setAdapter(liveItemAdapter);

        // The adapter shows this placeholder while liveList has no rows.
        EmptyView emptyView = new EmptyView(this, null);
        emptyView.setData(EmptyView.NO_LIVE);
        liveItemAdapter.setEmptyView(emptyView);
    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected void getData(int page, boolean isShowDialog) {
        String courseId = getIntent().getStringExtra("COURSE_ID");
        LiveModel.getLiveList3(this, courseId, new JsonCallback<ResponseBean<LiveListBean>>(this, false, false) {
            @Override
            public void onSuccess(Response<ResponseBean<LiveListBean>> response) {
                LiveListBean liveListBean = response.body().data;

                // With null data the old rows are kept, and the header still closes in onFinish.
                if (liveListBean == null) {
                    return;
                }

                ArrayList<LiveListItemBean> list = liveListBean.getList();

                // Clearing before addAll makes each refresh a replacement rather than an append.
                if (liveList.size() > 0) {
                    liveList.clear();
                }

                liveList.addAll(list);
                liveItemAdapter.notifyDataSetChanged();

            }

            // Runs after success or error alike, so the pull-down header always closes.
            @Override
            public void onFinish() {
                super.onFinish();
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Each pull reloads the whole list; the page number passed here is not used by getData.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData(1, false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_back) {
            finish();
        }
    }
}
