/*
 * Shows the discovery page as one RecyclerView with four fixed slots, at indexes 0 to 3: banner
 * images, live streams, courses and articles. The subject stored in MMKVUtils sets the shown name
 * and the category id used as a filter. Login and logout events, and subject-choice events, both
 * update that id and reload. getData sends two requests. The index request fills slots 1 to 3, and
 * getPic fills slot 0. Each reply replaces its own slot in the shared list before it notifies the
 * adapter.
 */
package com.dradetia.wm1207.main.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseFragment;
import com.dradetia.wm1207.find.SubjectActivity;
import com.dradetia.wm1207.find.adapter.FindPageAdapter;
import com.dradetia.wm1207.homepage.bean.ArticleItemBean;
import com.dradetia.wm1207.homepage.bean.CourseListBean;
import com.dradetia.wm1207.homepage.bean.MultiItemBean;
import com.dradetia.wm1207.homepage.bean.ImageListBean;
import com.dradetia.wm1207.find.bean.IndexBean;
import com.dradetia.wm1207.homepage.bean.SubjectItemBean;
import com.dradetia.wm1207.find.model.FindModel;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.live.bean.LiveItemBean;
import com.dradetia.wm1207.login.event.LoginEvent;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.google.gson.Gson;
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
 * FileName: FindPageFragment
 * 发现
 */

public class FindPageFragment extends BaseFragment implements OnRefreshLoadMoreListener, View.OnClickListener {
    private SmartRefreshLayout smartRefreshLayout;

    //页面各区块数据：0 轮播图，1 直播，2 课程，3 文章
    private List<MultiItemBean> itemBeans;
    private FindPageAdapter findPageAdapter;

    //当前科目
    private TextView subjectShow;
    /**
     * A null value means no subject filter. FindModel.index then omits the parameter.
     */
    private String course_category_id = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_page;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {
        subjectShow = view.findViewById(R.id.show_subject);
        subjectShow.setOnClickListener(this);

        if (null != MMKVUtils.getSubjectData()) {
            subjectShow.setText(MMKVUtils.getSubjectData().getName());
            course_category_id = MMKVUtils.getSubjectData().getId();
        } else {
            subjectShow.setText("全部");
            course_category_id = null;
        }


        smartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // The page has four fixed sections and no further pages, so pull-up loading is turned off.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The four placeholders use types 1 to 4 with null data. They give getData's set(index,
        // ...) calls a slot to replace. Without them, set would throw IndexOutOfBoundsException.
        itemBeans = new ArrayList<>();
        itemBeans.add(new MultiItemBean(1, null));
        itemBeans.add(new MultiItemBean(2, null));
        itemBeans.add(new MultiItemBean(3, null));
        itemBeans.add(new MultiItemBean(4, null));


        // The adapter shares itemBeans, so replacing a slot followed by a notify call redraws that
        // section.
        findPageAdapter = new FindPageAdapter(itemBeans, getActivity());
        recyclerView.setAdapter(findPageAdapter);

        LiveEventBus.get(LoginEvent.class).observe(this, new Observer<LoginEvent>() {
            @Override
            public void onChanged(LoginEvent eventKey) {
                // Only event types 1 and 4 cause a reload. All other login event types are
                // ignored.
                if (1 == eventKey.getmType() || 4 == eventKey.getmType()) {  //登录 退出登录后刷新
                    SubjectItemBean subjectItemBean = MMKVUtils.getSubjectData();
                    subjectShow.setText(null != subjectItemBean ? subjectItemBean.getName() : "全部");
                    // The stored subject is read again so that the filter matches the current
                    // login state. With no subject, the filter is null and "全部" is shown.
                    course_category_id = null != subjectItemBean ? subjectItemBean.getId() : null;
                    getData(1, false);
                }
            }
        });

        // A chosen subject arrives under this string key as a SubjectItemBean. Its id replaces the
        // filter and the page reloads.
        LiveEventBus.get("LIVE_EVENT_KEY_SUBJECT", SubjectItemBean.class).observe(this, new Observer<SubjectItemBean>() {
            @Override
            public void onChanged(SubjectItemBean subjectItemBean) {
                Log.e("TAG", "onChanged: " + new Gson().toJson(subjectItemBean));
                subjectShow.setText(subjectItemBean.getName());
                course_category_id = subjectItemBean.getId();
                getData(1, false);
            }
        });
    }

    @Override
    protected void getData(int mCurrentPageNo, boolean isLoadMore) {
        // Results go to fixed slots: live list to slot 1 as type 2, courses to slot 2 as type 3,
        // and articles to slot 3 as type 4.
        FindModel.index(getContext(), course_category_id, new JsonCallback<IndexBean>(getContext(), false) {
            @Override
            public void onSuccess(Response<IndexBean> response) {
                IndexBean.DataBean dataBean = response.body().getData();
                if (null == dataBean) return;

                // A null list leaves that slot's earlier content, or its placeholder, in place.
                ArrayList<LiveItemBean> itemBeans1 = dataBean.getLive_date();
                if (null != itemBeans1) {
                    FindPageFragment.this.itemBeans.set(1, new MultiItemBean(2, itemBeans1));
                }
                ArrayList<CourseListBean> itemBeans2 = dataBean.getCourse_list();
                if (null != itemBeans2) {
                    FindPageFragment.this.itemBeans.set(2, new MultiItemBean(3, itemBeans2));
                }
                ArrayList<ArticleItemBean> itemBeans3 = dataBean.getArticle_list();
                if (null != itemBeans3) {
                    FindPageFragment.this.itemBeans.set(3, new MultiItemBean(4, itemBeans3));
                }

                // The whole list is notified because up to three slots may have changed.
                findPageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                smartRefreshLayout.finishRefresh();
            }
        });


        // The position 9 is passed through as is, and the reply fills only the banner slot.
        FindModel.getPic(getContext(), 9, new JsonCallback<IndexBean>(getContext(), false) {
            @Override
            public void onSuccess(Response<IndexBean> response) {
                IndexBean.DataBean dataBean = response.body().getData();
                if (null == dataBean) return;

                // The local name itemBeans hides the field, so the field is reached through
                // FindPageFragment.this.
                ArrayList<ImageListBean> itemBeans = dataBean.getList();
                if (null != itemBeans) {
                    FindPageFragment.this.itemBeans.set(0, new MultiItemBean(1, itemBeans));
                    // Only slot 0 is redrawn, leaving the other sections untouched.
                    findPageAdapter.notifyItemChanged(0);
                }
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load more is turned off in initView. If this is called anyway, it ends at once and marks
        // that there is no more data.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always reloads from page 1. getData ignores its page arguments in any case.
        getData(1, false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.show_subject) {
            SubjectActivity.actionStart(getActivity(), 2);
        }
    }
}
