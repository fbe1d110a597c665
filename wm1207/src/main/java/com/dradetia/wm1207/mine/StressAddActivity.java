/*
 * Shows a screen where the user picks a subject through a StressSelectorView and then sees that
 * subject's courses with their restudy counts. initView registers this activity as the selector's
 * callback and builds one adapter that starts empty with a "no subject" empty view. Each
 * getSubject call clears the list and footer, fetches the courses for the chosen id through
 * MineModel.getStressCourse, fills the adapter, and adds a new StressFooterView. That footer is
 * told whether any loaded course still has a positive restudy number.
 */
package com.dradetia.wm1207.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.homepage.bean.SubjectItemBean;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.mine.adapter.StressAdapter;
import com.dradetia.wm1207.mine.bean.StressCourseDataBean;
import com.dradetia.wm1207.mine.model.MineModel;
import com.dradetia.wm1207.mine.view.StressFooterView;
import com.dradetia.wm1207.mine.view.StressSelectorView;
import com.dradetia.wm1207.utils.AndroidBug5497Workaround;
import com.dradetia.wm1207.view.EmptyView;
import com.lzy.okgo.model.Response;

/**
 * @des ：重读申请
 */
public class StressAddActivity extends BaseActivity implements View.OnClickListener, StressSelectorView.I_StressSelectorView {

    /**
     * Created once in initView and reused for every subject. getSubject resets its rows and footer
     * before each request.
     */
    private StressAdapter stressAdapter;
    /**
     * Rebuilt on each successful course response, so it only ever belongs to the last loaded
     * subject.
     */
    private StressFooterView stressFooterView;

    /**
     * 功能：启动页面
     */
    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, StressAddActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stress;
    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        AndroidBug5497Workaround.assistActivity(this);
        TextView title = findViewById(R.id.view_title);
        title.setText("重读申请信息");
        findViewById(R.id.view_back).setOnClickListener(this);
        StressSelectorView stressSelectorView = findViewById(R.id.stressSelectorView);
        // The chosen subject comes back to this activity through getSubject.
        stressSelectorView.setI_stressSelectorView(this);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Rows are laid out from the bottom, so a short course list sits at the bottom of the
        // RecyclerView.
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        // Starts with no data; rows only arrive after a subject is picked.
        stressAdapter = new StressAdapter(null);
        recyclerView.setAdapter(stressAdapter);
        // Shown until the first course request finishes, when onFinish swaps it for
        // NO_STRESS_DATA.
        stressAdapter.setEmptyView(getEmptyView(EmptyView.NO_STRESS_SUBJECT));
    }

    /**
     * 空布局
     */
    private EmptyView getEmptyView(int type) {
        // Builds a fresh view on every call, so each setEmptyView gets its own instance.
        EmptyView emptyView = new EmptyView(this, null);
        emptyView.setData(type);
        return emptyView;
    }

    /**
     * Loading is driven by getSubject instead, so this hook does nothing here.
     */
    @Override
    protected void getData(int page, boolean isResh) {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_back) {//返回
            finish();
        }
    }

    @Override
    public void getSubject(SubjectItemBean subjectItemBean) {
        // Clearing first removes the previous subject's rows while the new request is in flight.
        stressAdapter.setList(null);
        // The old footer was built for the previous id and restudy state, so it is dropped as
        // well.
        stressAdapter.removeAllFooterView();
        // Declared final so the anonymous callback can pass it on to the footer.
        final String id = subjectItemBean.getId();
        MineModel.getStressCourse(this, id, new JsonCallback<ResponseBean<StressCourseDataBean>>(this) {

            @Override
            public void onSuccess(Response<ResponseBean<StressCourseDataBean>> response) {
                StressCourseDataBean stressCourseBean = response.body().data;
                // With null data the list stays empty, but a footer is still added below it.
                if (stressCourseBean != null) {
                    stressAdapter.setList(stressCourseBean.getList());
                }
                stressFooterView = new StressFooterView(StressAddActivity.this, null);
                // isRestudy reads the list set just above, so it must run after setList. For
                // example, counts 0 and 2 give true, and counts 0 and 0 give false.
                stressFooterView.initView(id, stressAdapter.isRestudy());
                stressAdapter.setFooterView(stressFooterView);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and failure, so from now on an empty course list shows
                // NO_STRESS_DATA.
                stressAdapter.setEmptyView(getEmptyView(EmptyView.NO_STRESS_DATA));
            }
        });
    }
}
