/*
 * Shows the logged-in user's chapter groups and the chapters of the selected group. getData
 * fetches the groups, and indexPickerView selects the first one. It puts that group's name in the
 * title, loads its chapter list, and builds a picker of all group names. Tapping the title opens
 * that picker; a pick goes through onOptionsSelect and loads that group's chapters.
 * chapterTopItemBeans and chapterTopItemBean hold the group list and current group, which
 * pull-to-refresh and the picker read. A login event on LiveEventBus restarts the whole load.
 */
package com.dradetia.wm1207.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseFragment;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.login.LoginActivity;
import com.dradetia.wm1207.questionbank.adapter.ChapterAdapter;
import com.dradetia.wm1207.questionbank.bean.ChapterBean;
import com.dradetia.wm1207.practice.bean.ChapterFirstBean;
import com.dradetia.wm1207.questionbank.bean.ChapterTopBean;
import com.dradetia.wm1207.questionbank.model.ChapterModel;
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

public class QuestionBankFragment extends BaseFragment implements View.OnClickListener, OnOptionsSelectListener, OnRefreshLoadMoreListener {

    private TextView viewTitle;
    private SmartRefreshLayout smartRefreshLayout;
    private ChapterAdapter chapterAdapter;
    private OptionsPickerView optionsPickerView;
    /**
     * Kept so a picker index can be mapped back to its group, because the name list is built from
     * it in the same order.
     */
    private ArrayList<ChapterTopBean.ChapterTopItemBean> chapterTopItemBeans;
    /**
     * Currently selected group; it stays null until the first successful group load, and refresh
     * and getChapterListData do nothing while it is null.
     */
    private ChapterTopBean.ChapterTopItemBean chapterTopItemBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_question_bank;
    }

    @Override
    protected void initView(Bundle initBundle, View rootView) {
        viewTitle = rootView.findViewById(R.id.view_title);
        viewTitle.setOnClickListener(this);

        smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        // Only pull-to-refresh is used, since each chapter request replaces the whole list in one
        // call.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(true);

        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(chapterAdapter = new ChapterAdapter());
        // Shown while the adapter list is empty, for example before login or before the first
        // chapter load.
        chapterAdapter.setEmptyView(R.layout.view_empty);

        // Bound to this fragment's lifecycle, so a login elsewhere reloads the groups here without
        // a dialog, and the observer is dropped when the fragment is destroyed.
        LiveEventBus.get("LIVE_EVENT_KEY_LOGIN", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String changed) {
                getData(1, false);
            }
        });
    }

    @Override
    protected void getData(final int page, final boolean isShowProgressDialog) {
        // When logged out, no request is made; the title tap sends the user to login instead.
        if (!MMKVUtils.isLogin()) return;

        ChapterModel.getChapterTopData(getContext(), new JsonCallback<ChapterTopBean>(getContext(), isShowProgressDialog) {

            @Override
            public void onSuccess(Response<ChapterTopBean> response) {
                // A null body or data leaves the current list, picker and selection untouched.
                if (response.body() == null || response.body().getData() == null) return;
                chapterTopItemBeans = response.body().getData().getList();
                indexPickerView(chapterTopItemBeans);
            }

        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_title:
                if (MMKVUtils.isLogin()) {
                    // The picker exists only after a successful group load, so without it the tap
                    // retries the load, which builds it.
                    if (optionsPickerView != null) optionsPickerView.show();
                    else getData(1, false);
                } else LoginActivity.actionStart(getActivity(), 0);
                break;
        }
    }


    /**
     * Example: groups [A, B] set the title to A, load A's chapters, and give picker entries "A",
     * "B". Picker index 1 then maps back to B.
     */
    private void indexPickerView(ArrayList<ChapterTopBean.ChapterTopItemBean> chapterTopItemBeans) {
        if (chapterTopItemBeans == null || chapterTopItemBeans.size() == 0) return;
        else chapterTopItemBean = chapterTopItemBeans.get(0);

        viewTitle.setText(chapterTopItemBean.getName());
        getChapterListData(chapterTopItemBean.getId());

        ArrayList<String> stringList = new ArrayList<>();
        for (ChapterTopBean.ChapterTopItemBean Bean : chapterTopItemBeans) {
            stringList.add(Bean.getName());
        }

        // A new picker is built on every load and replaces the old one; this fragment receives its
        // selection.
        optionsPickerView = new OptionsPickerBuilder(getContext(), this)
                .setSubCalSize(18).setContentTextSize(20)
                .build();

        optionsPickerView.setPicker(stringList);
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        if (chapterTopItemBeans == null) return;

        // options1 indexes the name list, which was built from this same list in order, so it
        // selects the matching group.
        chapterTopItemBean = chapterTopItemBeans.get(options1);
        viewTitle.setText(chapterTopItemBean.getName());
        getChapterListData(chapterTopItemBean.getId());
    }

    /**
     * The request uses id, but the guard checks the stored group, so nothing is sent before any
     * group has loaded.
     */
    public void getChapterListData(final int id) {
        if (chapterTopItemBean == null) return;

        ChapterModel.getChapterList(getContext(), id, new JsonCallback<ChapterBean>(getContext(), false) {

            @Override
            public void onSuccess(Response<ChapterBean> response) {
                if (response.body() == null || response.body().getData() == null) return;
                List<ChapterFirstBean> chapterFirstBeans = response.body().getData().getList();
                chapterAdapter.setList(chapterFirstBeans);
            }

            @Override
            public void onFinish() {
                // onFinish runs after success and after failure, so the refresh spinner stops
                // either way; the null check covers a layout that was never set.
                super.onFinish();
                if (smartRefreshLayout == null) return;
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more is disabled, so this only closes the footer at once if it is ever triggered.
        smartRefreshLayout.finishLoadMore();
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // With no group loaded there is nothing to reload, so the spinner is stopped to keep it
        // from hanging.
        if (chapterTopItemBean == null) {
            smartRefreshLayout.finishRefresh();
            return;
        }
        getChapterListData(chapterTopItemBean.getId());
    }

}
