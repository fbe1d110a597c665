/*
 * Shows the question-bank home screen: a title for the current subject, total-question and
 * accuracy counters, four shortcut groups, and a list of practice tiles chosen by the server.
 * getData requests the index for chapter_category, fills the counters and rebuilds praItems, which
 * the adapter renders by reference. chapter_category is set from the subject stored in MMKVUtils
 * in initView, and again on login, logout or subject-switch events from LiveEventBus, each of
 * which reloads the data. Clicks on the groups and tiles open activities with the same
 * chapter_category, and several of them send users who are not logged in to the login screen
 * instead.
 */
package com.dradetia.wm1207.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseFragment;
import com.dradetia.wm1207.exam.ExamErrorListActivity;
import com.dradetia.wm1207.exam.ExamInfoActivity;
import com.dradetia.wm1207.exam.ExamPapersListActivity;
import com.dradetia.wm1207.exam.ExamTabListActivity;
import com.dradetia.wm1207.homepage.SubjectActivity;
import com.dradetia.wm1207.homepage.bean.SubjectItemBean;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.login.LoginActivity;
import com.dradetia.wm1207.login.event.LoginEvent;
import com.dradetia.wm1207.practice.ModuleExamActivity;
import com.dradetia.wm1207.practice.MyCollectActivity;
import com.dradetia.wm1207.practice.adapter.PracticeAdapter;
import com.dradetia.wm1207.practice.bean.PracticeIndexBean;
import com.dradetia.wm1207.practice.bean.PracticeItemBean;
import com.dradetia.wm1207.practice.bean.TabLayoutDataBean;
import com.dradetia.wm1207.practice.bean.TabLayoutItemBean;
import com.dradetia.wm1207.practice.model.ChapterModel;
import com.dradetia.wm1207.utils.DialogUtils;
import com.dradetia.wm1207.utils.LogUtils;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.dradetia.wm1207.utils.PopupUtils;
import com.dradetia.wm1207.utils.ToastUtils;
import com.dradetia.wm1207.view.PracticeSizeView;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 题库
 */
public class PracticeFragment extends BaseFragment implements View.OnClickListener, OnItemClickListener, Observer<LoginEvent> {

    /**
     * Backing list shared with practiceAdapter. It is cleared and refilled in place, so the
     * adapter keeps the same reference and only needs notifyDataSetChanged. Its size also decides
     * in onResume whether to fetch.
     */
    private List<PracticeItemBean> praItems;
    private PracticeAdapter practiceAdapter;

    private TextView viewTitle;
    private PracticeSizeView numberView;
    private PracticeSizeView accView;

    /**
     * Category id sent with every request and passed to every screen opened from here. -1 is the
     * value used when no subject is stored, both in initView and after logout.
     */
    private int chapter_category = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_practice;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View rootView) {
        viewTitle = rootView.findViewById(R.id.view_title);
        viewTitle.setOnClickListener(this);

        // The subject saved by MMKVUtils decides the initial title and category. Without one, the
        // fallback title and -1 are used.
        if (MMKVUtils.getSubjectData() != null) {
            viewTitle.setText(MMKVUtils.getSubjectData().getName());
            chapter_category = MMKVUtils.getSubjectData().getChapter_category();
        } else {
            viewTitle.setText("全部章节");
            chapter_category = -1;
        }

        numberView = rootView.findViewById(R.id.numberView);
        accView = rootView.findViewById(R.id.accView);

        rootView.findViewById(R.id.view_more).setOnClickListener(this);
        rootView.findViewById(R.id.papers_list_group).setOnClickListener(this);
        rootView.findViewById(R.id.my_collection_group).setOnClickListener(this);
        rootView.findViewById(R.id.exam_error_group).setOnClickListener(this);


        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        praItems = new ArrayList<>();

        practiceAdapter = new PracticeAdapter(praItems);
        recyclerView.setAdapter(practiceAdapter);
        practiceAdapter.setOnItemClickListener(this);

        // The fragment is the lifecycle owner here, so the subscription follows the fragment's
        // lifecycle and events arrive in onChanged.
        LiveEventBus.get(LoginEvent.class).observe(this, this);
    }

    @Override
    protected void getData(int pageNum, boolean loadMore) {
        ChapterModel.getPracticeIndex(getContext(), chapter_category, new JsonCallback<ResponseBean<PracticeIndexBean>>(getContext(), false) {
            @Override
            public void onSuccess(Response<ResponseBean<PracticeIndexBean>> response) {
                // The counters are updated before the banner check, so they refresh even when the
                // response carries no banner list.
                PracticeIndexBean data = response.body().data;

                int num = data.getQuestion_total_count();
                numberView.setNumber(String.valueOf(num));
                // A zero total would divide by zero, so 0 is shown instead.
                if (data.getQuestion_total_count()>0){
                    // Accuracy is the share of questions not answered wrong, truncated to a whole
                    // percent. A total of 50 with 10 errors gives (40/50)*100 = 80. A total of 3
                    // with 1 error gives 66.67, shown as 66.
                    int accuracy = (int) ((float) (data.getQuestion_total_count() - data.getQuestion_err_count()) / data.getQuestion_total_count() * 100f);
                    accView.setNumber(String.valueOf(accuracy));
                }else {
                    accView.setNumber(String.valueOf(0));
                }
                ArrayList<PracticeIndexBean.PracticeBannerBean> banner = data.getBanner();
                // A missing banner list leaves the previous tiles untouched. If none were loaded,
                // praItems stays empty and the next onResume fetches again.
                if (banner==null)return;
                praItems.clear();
                for (PracticeIndexBean.PracticeBannerBean bannerBean : banner) {
                    // Only banners with is_show equal to 1 become tiles, in server order, and ids
                    // outside 1 to 4 are skipped. Each id maps to a fixed title, subtitle, colour
                    // and icon, and onItemClick switches on the same id.
                    if (1 == bannerBean.getIs_show()) {
                        switch (bannerBean.getId()) {
                            case 1:
                                praItems.add(new PracticeItemBean(bannerBean.getId(),"每日一练", "易错题型智能推荐", R.color.color_6433AE, R.drawable.icon_tiku_meiriyilian));
                                break;
                            case 2:
                                praItems.add(new PracticeItemBean(bannerBean.getId(),"章节练习", "专项练习攻克难关", R.color.color_BF4D1C, R.drawable.icon_tiku_zhangjielianxi));
                                break;
                            case 3:
                                praItems.add(new PracticeItemBean(bannerBean.getId(),"模拟考试", "紧跟进度验收成果", R.color.color_3A5187, R.drawable.icon_tiku_monikaoshi));
                                break;
                            case 4:
                                praItems.add(new PracticeItemBean(bannerBean.getId(),"历年真题", "往年考试真题试卷", R.color.color_325B69, R.drawable.icon_tiku_linianzhenti));
                                break;
                        }
                    }
                }
                practiceAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The subject title opens the subject picker without a login check. The other four targets
        // open their screens only for logged-in users and otherwise start LoginActivity.
        switch (v.getId()) {
            // 科目选择
            case R.id.view_title:
                SubjectActivity.actionStart(getContext(),2);
                break;
            case R.id.view_more:
                if (MMKVUtils.isLogin()){
                    PopupUtils.examErrorPopup(getActivity(), v);
                }else {
                    LoginActivity.actionStart(getActivity(), 0);
                }
                break;
            // 历年试卷
            case R.id.papers_list_group:
                if (MMKVUtils.isLogin()){
                    ExamPapersListActivity.actionStart(getContext(), chapter_category);
                }else {
                    LoginActivity.actionStart(getActivity(), 0);
                }
                break;
            // 我的收藏
            case R.id.my_collection_group:
                if (MMKVUtils.isLogin()){
                    MyCollectActivity.actionStart(getContext(), chapter_category);
                }else {
                    LoginActivity.actionStart(getActivity(), 0);
                }
                break;
            // 错题回顾
            case R.id.exam_error_group:
                if (MMKVUtils.isLogin()){
                    ExamErrorListActivity.actionStart(getContext(), chapter_category);
                }else {
                    LoginActivity.actionStart(getActivity(), 0);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches only while no tiles are shown, so returning to the screen does not repeat the
        // request once tiles exist. Later reloads come from onChanged.
        if (praItems.size()==0){
            getData(1,false);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Dispatch uses the tile's banner id rather than its position, because hidden banners
        // shift positions. Only the daily-practice tile checks login here; the other three open
        // directly.
        switch (praItems.get(position).getId()){
            case 1: // 每日一练
                if (!MMKVUtils.isLogin()){
                    LoginActivity.actionStart(getActivity(),0);
                }else {
                    actionRandom(chapter_category);
                }
                break;
            case 2: // 章节练习
                ModuleExamActivity.actionStart(getContext(), chapter_category);
                break;
            case 3: // 模拟考试
                ExamTabListActivity.actionStart(getContext(), chapter_category, ExamInfoActivity.EXAM_TYPE_MO_NI);
                break;
            case 4: // 历年真题
                ExamTabListActivity.actionStart(getContext(), chapter_category, ExamInfoActivity.EXAM_TYPE_ZHEN_TI);
                break;
        }
    }

    /**
     * 每日一练
     */
    private void actionRandom(int chapter_category) {
        // Loads the category's chapter tabs and opens the random-practice dialog with them. An
        // absent data object or an empty list shows a toast instead of the dialog.
        ChapterModel.getMyCourseChapcateData(getActivity(), chapter_category,new JsonCallback<ResponseBean<TabLayoutDataBean>>(getContext(), true) {
            @Override
            public void onSuccess(Response<ResponseBean<TabLayoutDataBean>> response) {
                TabLayoutDataBean tabLayoutDataBean = response.body().data;
                ArrayList<TabLayoutItemBean> list = tabLayoutDataBean == null ? null : tabLayoutDataBean.getList();
                if (list == null || list.size() == 0) {
                    ToastUtils.show(getActivity(), "暂无数据");
                    return;
                }
                DialogUtils.randomDialog(getContext(), chapter_category, list);
            }
        });
    }

    @Override
    public void onChanged(LoginEvent loginEvent) {
        LogUtils.e("LiveEventBus","PracticeFragment"+new Gson().toJson(loginEvent));
        // Case 1 has no break and falls into case 4, so login and logout both re-read the stored
        // subject, reset the title and category, and reload.
        switch (loginEvent.getmType()) {
            case 1:
                // 登录刷新
            case 4:
                // 退出登录刷新
                SubjectItemBean data = MMKVUtils.getSubjectData();
                if (data != null) {
                    viewTitle.setText(data.getName());
                    chapter_category = data.getChapter_category();
                } else {
                    viewTitle.setText("全部章节");
                    chapter_category = -1;
                }
                getData(1, false);
                break;
            case 7:
                // 切换科目刷新
                SubjectItemBean object = (SubjectItemBean) loginEvent.getObject();
                viewTitle.setText(object.getName());
                chapter_category = object.getChapter_category();
                getData(1, false);
                break;
        }
    }
}
