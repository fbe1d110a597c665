/*
 * Shows the study page: the current subject's name, a handout entry, and a pull-to-refresh tree of
 * course chapters loaded per subject. getData fetches the chapter list for the stored subject and
 * hands it to CourseListAdapter, and every path through it ends the refresh animation. Login state
 * read from MMKVUtils picks between a no-course empty view and a login prompt. LiveEventBus login,
 * logout and subject-switch events swap that view and either reload or clear the list. Tapping a
 * third-level chapter marks it among its siblings and opens video playback with its first- and
 * second-level ancestors.
 */
package com.dradetia.wm1207.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseFragment;
import com.dradetia.wm1207.handout.HandoutChapterActivity;
import com.dradetia.wm1207.homepage.SubjectActivity;
import com.dradetia.wm1207.homepage.bean.SubjectItemBean;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.login.LoginActivity;
import com.dradetia.wm1207.login.event.LoginEvent;
import com.dradetia.wm1207.study.adapter.CourseListAdapter;
import com.dradetia.wm1207.study.bean.ChapterFirstItemBean;
import com.dradetia.wm1207.study.bean.ChapterSecondItemBean;
import com.dradetia.wm1207.study.bean.ChapterThirdItemBean;
import com.dradetia.wm1207.study.model.StudyModel;
import com.dradetia.wm1207.utils.LogUtils;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.dradetia.wm1207.video.VideoPlayActivity2;
import com.dradetia.wm1207.view.EmptyView;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 学习页
 */
public class StudyPageFragment extends BaseFragment implements OnRefreshLoadMoreListener, Observer<LoginEvent>, CourseListAdapter.I_ThirdProvider, View.OnClickListener {

    private TextView subjectShow;
    private TextView myHandout;
    private SmartRefreshLayout smartRefreshLayout;
    private CourseListAdapter courseListAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study_page;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View rootView) {
        subjectShow = rootView.findViewById(R.id.show_subject);
        myHandout = rootView.findViewById(R.id.my_handout);
        myHandout.setVisibility(View.VISIBLE);
        subjectShow.setOnClickListener(this);
        myHandout.setOnClickListener(this);
        if (MMKVUtils.getSubjectData() != null) {
            subjectShow.setText(MMKVUtils.getSubjectData().getName());
        } else {
            subjectShow.setText("全部");
        }
        smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Only pull-to-refresh is enabled. onLoadMore just closes the footer if it is ever
        // triggered.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(true);


        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The fragment passes itself as I_ThirdProvider, so clicks on third-level rows come back
        // to onItemClick and onDownClick.
        courseListAdapter = new CourseListAdapter(this);
        recyclerView.setAdapter(courseListAdapter);
        // The empty view is chosen once here by login state and is replaced in onChanged when that
        // state changes.
        if (MMKVUtils.isLogin()){
            courseListAdapter.setEmptyView(getEmptyView());
        }else {
            courseListAdapter.setEmptyView(getNoLoginView());
        }

        LiveEventBus.get(LoginEvent.class).observe(this, this);
    }

    private View getEmptyView() {
        EmptyView emptyView = new EmptyView(getActivity(), null);
        emptyView.setData(EmptyView.NO_COURSE);
        return emptyView;
    }

    private View getNoLoginView() {
        // The login prompt view is clickable and opens LoginActivity, unlike the no-course view.
        EmptyView emptyView = new EmptyView(getActivity(), null);
        emptyView.setData(EmptyView.NO_LOGIN);
        emptyView.setEmptyViewOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.actionStart(getContext(),0);
            }
        });
        return emptyView;
    }

    @Override
    protected void getData(int pageNum, boolean loadMore) {
        // Without a login or a stored subject there is nothing to request. The refresh is still
        // finished so that a pull gesture does not keep spinning.
        if (!MMKVUtils.isLogin()) {
            finishLoadMoreAndRefresh();
            return;
        }
        if (MMKVUtils.getSubjectData() == null) {
            finishLoadMoreAndRefresh();
            return;
        }
        // The request uses the id of the subject stored in MMKVUtils, not the event payload, so a
        // subject switch reloads whatever is stored at that moment.
        StudyModel.getChapterList(getContext(), MMKVUtils.getSubjectData().getId(), new JsonCallback<ResponseBean<List<ChapterFirstItemBean>>>(getContext(), false) {
            @Override
            public void onSuccess(Response<ResponseBean<List<ChapterFirstItemBean>>> response) {
                // Null data leaves the current tree as it is. Otherwise setList replaces the whole
                // tree.
                if (response.body().data == null){
                    return;
                }
                List<ChapterFirstItemBean> list = response.body().data;
                courseListAdapter.setList(list);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                finishLoadMoreAndRefresh();
            }
        });
    }

    private void finishLoadMoreAndRefresh() {
        // Guards calls made before initView has assigned the layout.
        if (smartRefreshLayout == null) {
            return;
        }
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        finishLoadMoreAndRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData(1, false);
    }

    @Override
    public void onChanged(LoginEvent loginEvent) {
        LogUtils.e("LiveEventBus","StudyPageFragment"+new Gson().toJson(loginEvent));
        switch (loginEvent.getmType()) {
            case 1:
                // 登录刷新
                SubjectItemBean data = MMKVUtils.getSubjectData();
                subjectShow.setText(data != null ? data.getName() : "全部");
                courseListAdapter.setEmptyView(getEmptyView());
                getData(1, false);
                break;
            case 4:
                // 退出登录刷新
                courseListAdapter.setEmptyView(getNoLoginView());
                // Clears the adapter's own list in place and notifies the adapter, so the login
                // prompt set above becomes visible.
                courseListAdapter.getData().clear();
                courseListAdapter.notifyDataSetChanged();
                break;
            case 7:
                // 切换科目刷新
                SubjectItemBean object = (SubjectItemBean) loginEvent.getObject();
                subjectShow.setText(object.getName());
                getData(1, false);
                break;
        }
    }

    @Override
    public void onDownClick(BaseViewHolder helper, View view, BaseNode data, int position) {

    }

    @Override
    public void onItemClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // 获取视频
        ChapterThirdItemBean item = (ChapterThirdItemBean) courseListAdapter.getData().get(position);
        int index = courseListAdapter.findParentNode(position);
        ChapterSecondItemBean itemSecond = (ChapterSecondItemBean) courseListAdapter.getItem(index);
        int indexFirst = courseListAdapter.findParentNode(itemSecond);
        ChapterFirstItemBean itemFirst = (ChapterFirstItemBean) courseListAdapter.getItem(indexFirst);

        // 设置选中status，变色
        List<BaseNode> childNode = itemSecond.getChildNode();
        // Every sibling under the same second-level node is reset before the tapped one is set, so
        // at most one child of that node carries the flag.
        for (BaseNode node : childNode) {
            ((ChapterThirdItemBean) node).setIs_pay(false);
        }
        item.setIs_pay(true);

        // Playback receives the stored subject plus the first- and second-level nodes, not the
        // tapped third-level item itself.
        VideoPlayActivity2.actionStart(getActivity(), MMKVUtils.getSubjectData(), itemFirst, itemSecond);
    }

    @Override
    public void onClick(View v) {
        // The subject picker opens for everyone, while the handout list requires a login.
        switch (v.getId()) {
            case R.id.show_subject:
                SubjectActivity.actionStart(getActivity(),2);
                break;
            case R.id.my_handout:
                if (MMKVUtils.isLogin()){
                    HandoutChapterActivity.actionStart(getActivity());
                }else {
                    LoginActivity.actionStart(getActivity(),0);
                }
                break;
        }
    }
}
