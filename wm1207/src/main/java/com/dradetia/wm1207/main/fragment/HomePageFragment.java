/*
 * Builds the home screen as a fixed list of nine sections in a RecyclerView and fills them from
 * one index request filtered by the chosen subject. initView sets the subject label and
 * course_category_id from saved data, creates placeholder sections and subscribes to LoginEvent.
 * getData runs on pull-to-refresh or on a subject-related login event; it replaces placeholder
 * sections with fetched lists and hands popup dialogs to InstanceDialogUtils. When the request
 * ends, the refresh spinner stops, the collected dialogs are shown and the list returns to the
 * top.
 */
package com.dradetia.wm1207.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseFragment;
import com.dradetia.wm1207.guide.GuideActivity;
import com.dradetia.wm1207.homepage.SubjectActivity;
import com.dradetia.wm1207.homepage.adapter.HomePageAdapter;
import com.dradetia.wm1207.homepage.bean.AgreementBean;
import com.dradetia.wm1207.homepage.bean.ArticleItemBean;
import com.dradetia.wm1207.homepage.bean.CourseListBean;
import com.dradetia.wm1207.homepage.bean.ImageListBean;
import com.dradetia.wm1207.homepage.bean.IndexBean;
import com.dradetia.wm1207.homepage.bean.MocksBean;
import com.dradetia.wm1207.homepage.bean.MultiItemBean;
import com.dradetia.wm1207.homepage.bean.NoticeItemBean;
import com.dradetia.wm1207.homepage.bean.ShopItemBean;
import com.dradetia.wm1207.homepage.bean.SubjectItemBean;
import com.dradetia.wm1207.homepage.bean.TeacherItemBean;
import com.dradetia.wm1207.homepage.model.HomePageModel;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.live.bean.LiveItemBean;
import com.dradetia.wm1207.login.event.LoginEvent;
import com.dradetia.wm1207.utils.DialogUtils;
import com.dradetia.wm1207.utils.InstanceDialogUtils;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 首页
 */
public class HomePageFragment extends BaseFragment implements OnRefreshLoadMoreListener, View.OnClickListener, Observer<LoginEvent> {

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;

    private HomePageAdapter findPageAdapter;
    /**
     * Nine sections in on-screen order; getData overwrites them by index, so positions 0 to 8 must
     * stay aligned with the order built in initView.
     */
    private List<MultiItemBean> itemBeans;

    private TextView subjectShow;

    /**
     * Subject filter sent with the index request; null goes with the 全部 label, used when no
     * subject is saved.
     */
    private String course_category_id = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View rootView) {

        subjectShow = rootView.findViewById(R.id.show_subject);
        subjectShow.setOnClickListener(this);

        // Same rule as onChanged types 1 and 4: a saved subject sets both the label and the
        // filter, otherwise both fall back to all subjects.
        if (MMKVUtils.getSubjectData() != null) {
            subjectShow.setText(MMKVUtils.getSubjectData().getName());

            course_category_id = MMKVUtils.getSubjectData().getId();
        } else {
            subjectShow.setText("全部");

            course_category_id = null;
        }

        //刷新控件
        smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Only pull-to-refresh is used; the feed is one request with no paging, so onLoadMore just
        // closes the footer.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The first argument is the section view type and the data starts null; getData replaces
        // entries by index (for example index 3 holds type 7), so reordering here means changing
        // every set call in onSuccess.
        itemBeans = new ArrayList<>();
        itemBeans.add(new MultiItemBean(1, null));// 1导航课图
        itemBeans.add(new MultiItemBean(5, null));// 5班级公告
        itemBeans.add(new MultiItemBean(6, null));// 6我的课
        itemBeans.add(new MultiItemBean(7, null));// 7模考试
        itemBeans.add(new MultiItemBean(2, null));// 2热门直播
        itemBeans.add(new MultiItemBean(8, null));// 8热门商品
        itemBeans.add(new MultiItemBean(3, null));// 3热门课程
        itemBeans.add(new MultiItemBean(9, null));// 9任课老师
        itemBeans.add(new MultiItemBean(4, null));// 4热门资讯
        findPageAdapter = new HomePageAdapter(itemBeans, getActivity());
        recyclerView.setAdapter(findPageAdapter);

        //设置尾部布局
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_footer_view, null, false);
        findPageAdapter.setFooterView(inflate);

        // Bound to this fragment's lifecycle; onChanged reacts to subject changes and reloads the
        // feed.
        LiveEventBus.get(LoginEvent.class).observe(this, this);
    }

    @Override
    protected void getData(int page, boolean isRefresh) {
        // page and isRefresh are not used; every call reloads the whole feed for the current
        // course_category_id.
        HomePageModel.index(getContext(), course_category_id, new JsonCallback<ResponseBean<IndexBean>>(getContext(), false) {

            @Override
            public void onSuccess(Response<ResponseBean<IndexBean>> response) {
                IndexBean bean = response.body().data;

                // A null payload leaves every section unchanged, and onFinish still runs.
                if (bean == null) {
                    return;
                }

                // Each section is replaced only when its list is non-null, so a missing field
                // keeps data from an earlier load or the null placeholder; index 2 (type 6) is
                // never replaced here.
                ArrayList<ImageListBean> image_list = bean.getImage_list();
                if (image_list != null) {
                    itemBeans.set(0, new MultiItemBean(1, image_list));// 1导航课图
                }

                ArrayList<NoticeItemBean> notice_list = bean.getNotice_list();
                if (notice_list != null) {
                    itemBeans.set(1, new MultiItemBean(5, notice_list));// 5班级公告
                }

                MocksBean mocks = bean.getMocks();
                if (mocks != null) {
                    itemBeans.set(3, new MultiItemBean(7, mocks.getList()));// 7模考试
                }

                ArrayList<LiveItemBean> live_date = bean.getLive_date();
                if (live_date != null) {
                    itemBeans.set(4, new MultiItemBean(2, live_date));// 2热门直播
                }

                ArrayList<ShopItemBean> shop_list = bean.getShop_list();
                if (shop_list != null) {
                    // Unlike the other sections, an empty shop list is skipped too, so the section
                    // keeps its earlier data instead of becoming empty.
                    if (shop_list.size() > 0) {
                        itemBeans.set(5, new MultiItemBean(8, shop_list));// 8热门商品
                    }
                }

                ArrayList<CourseListBean> course_list = bean.getCourse_list();
                if (course_list != null) {
                    itemBeans.set(6, new MultiItemBean(3, course_list));// 3热门课程
                }

                List<TeacherItemBean> teacher_list = bean.getTeacher_list();
                if (teacher_list != null) {
                    itemBeans.set(7, new MultiItemBean(9, teacher_list));// 9任课老师
                }

                ArrayList<ArticleItemBean> article_list = bean.getArticle_list();
                if (article_list != null) {
                    itemBeans.set(8, new MultiItemBean(4, article_list));// 4热门资讯
                }

                // A single full notify after all replacements, since several positions can change
                // in one load.
                findPageAdapter.setGoods_id(bean.getGoods_id());
                findPageAdapter.notifyDataSetChanged();

                // Dialogs are only added here and shown later in onFinish; the agreement dialog is
                // added before the subject dialog, and both require a logged-in user.
                AgreementBean agreement = bean.getAgreement();
                if (agreement != null) {
                    if (agreement.getAgreement_list().size() > 0) {
                        if (MMKVUtils.isLogin()) {
                            InstanceDialogUtils.getInstance().addDialog(getContext(), DialogUtils.payAgreementDialog(getContext(), agreement));
                        }
                    }
                }

                if (MMKVUtils.isLogin()) {
                    // A saved subject_id equal to the string "0" adds the subject selection
                    // dialog.
                    if ("0".equals(MMKVUtils.getLoginData().getSubject_id())) {
                        InstanceDialogUtils.getInstance().addDialog(getContext(), DialogUtils.setSubjectDialog(getActivity()));
                    }
                }

                // The guide screen opens only when the guide flag is false and getAlertDialogSize
                // reports no pending dialog; for example, a logged-in user with subject_id "0"
                // gets the subject dialog instead of the guide on this load.
                if (!MMKVUtils.getGuide()) {
                    if (InstanceDialogUtils.getAlertDialogSize() == 0) {
                        startActivity(new Intent(getActivity(), GuideActivity.class));
                    }
                }

            }

            @Override
            public void onFinish() {
                // OkGo calls onFinish after success or error, so the spinner always stops, dialogs
                // added in onSuccess are shown only after it returns, and each reload scrolls back
                // to the first section.
                super.onFinish();
                smartRefreshLayout.finishRefresh();

                InstanceDialogUtils.getInstance().showDialog(getActivity());

                recyclerView.scrollToPosition(0);
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData(1, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.show_subject:
                SubjectActivity.actionStart(getActivity(), 2);
                break;
        }
    }

    @Override
    public void onChanged(LoginEvent loginEvent) {
        // Types 1 and 4 re-read the saved subject, falling back to 全部 and a null filter; type 7
        // takes the subject from the event object, which must then be a non-null SubjectItemBean.
        // Both reload the feed, and other types are ignored.
        switch (loginEvent.getmType()) {
            case 1:
            case 4:
                SubjectItemBean data1 = MMKVUtils.getSubjectData();
                subjectShow.setText(data1 != null ? data1.getName() : "全部");
                course_category_id = data1 != null ? data1.getId() : null;
                getData(1, false);
                break;
            case 7:
                SubjectItemBean data = (SubjectItemBean) loginEvent.getObject();
                subjectShow.setText(data.getName());
                course_category_id = data.getId();
                getData(1, false);
                break;
        }
    }
}
