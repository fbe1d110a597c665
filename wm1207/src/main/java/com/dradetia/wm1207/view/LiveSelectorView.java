/*
 * A two-level subject and category popup like AllLiveSelectorView's: subjects load through
 * HomePageModel, and categories load through LiveModel behind a fixed all entry with id -1. A left
 * choice only moves the highlight; nothing is saved and no event is posted. The listener hears of
 * a category when one is tapped. It also hears of the all entry as soon as a subject is tapped,
 * before that subject's categories load. The first load in the constructor reports nothing. A
 * stale category reply is dropped when the list no longer starts with the placeholder object its
 * own call created.
 */
package com.dradetia.wm1207.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.homepage.bean.FindTabBean;
import com.dradetia.wm1207.homepage.bean.SubjectBean;
import com.dradetia.wm1207.homepage.bean.SubjectItemBean;
import com.dradetia.wm1207.homepage.model.HomePageModel;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.live.adapter.LeftAdapter;
import com.dradetia.wm1207.live.adapter.RightAdapter;
import com.dradetia.wm1207.live.model.LiveModel;
import com.dradetia.wm1207.practice.bean.TabLayoutDataBean;
import com.dradetia.wm1207.practice.bean.TabLayoutItemBean;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.dradetia.wm1207.utils.WindowsUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class LiveSelectorView extends RelativeLayout implements View.OnClickListener {

    /**
     * The popup drops down below this view.
     */
    private final View live_selector_group;
    private final TextView live_selector_text;
    private PopupWindow popupWindow;
    private LeftAdapter leftAdapter;
    private RightAdapter rightAdapter;
    private List<SubjectItemBean> leftData;
    private List<TabLayoutItemBean> rightData;

    public void setI_liveSelectorView(I_LiveSelectorView i_liveSelectorView) {
        this.i_liveSelectorView = i_liveSelectorView;
    }

    /**
     * Optional receiver of selections; it may be null, so each call site checks it first.
     */
    private I_LiveSelectorView i_liveSelectorView;


    /**
     * initPopupWindow must run before the two loaders, because it creates the lists and adapters
     * they fill. Passing 2 to initRightData keeps this first load from notifying the listener.
     */
    public LiveSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_live_selector, this, true);
        live_selector_group = findViewById(R.id.live_selector_group);
        live_selector_text = findViewById(R.id.live_selector_text);
        ImageView live_selector_image = findViewById(R.id.live_selector_image);
        live_selector_text.setOnClickListener(this);
        SubjectItemBean subjectItemBean = MMKVUtils.getSubjectData();
        live_selector_text.setText(subjectItemBean.getName() + " - 全部");
        initPopupWindow(live_selector_text, subjectItemBean);
        initLeftData();
        initRightData(subjectItemBean, 2);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.live_selector_text:
                if (popupWindow != null) {
                    // Unlike AllLiveSelectorView, opening the popup does not change the label's
                    // look.
                    popupWindow.showAsDropDown(live_selector_group, 0, 0);
                }
                break;
        }
    }

    private void initPopupWindow(View parentView, SubjectItemBean subjectItemBean) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_popup_live_selector, null, false);
        // Full width, 255dp high and focusable.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, WindowsUtils.dp2px(getContext(), 255), true);


        RecyclerView live_left_recyclerView = contentView.findViewById(R.id.live_left_recyclerView);
        live_left_recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        leftData = new ArrayList<>();
        leftAdapter = new LeftAdapter(leftData);
        leftAdapter.setSubjectData(subjectItemBean);
        live_left_recyclerView.setAdapter(leftAdapter);

        RecyclerView live_right_recyclerView = contentView.findViewById(R.id.live_right_recyclerView);
        live_right_recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        rightData = new ArrayList<>();
        rightAdapter = new RightAdapter(rightData);
        live_right_recyclerView.setAdapter(rightAdapter);

        leftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only the highlight changes here. Passing 1 makes initRightData report the all
                // entry to the listener straight away.
                SubjectItemBean subjectItemBean = leftData.get(position);
                leftAdapter.setSubjectData(subjectItemBean);
                leftAdapter.notifyDataSetChanged();
                //切换左侧后，右侧数据也需要更新
                initRightData(subjectItemBean, 1);
            }
        });

        rightAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The label joins the highlighted subject and the clicked category, and the
                // listener gets this pair before the popup closes.
                TabLayoutItemBean tabLayoutItemBean = rightData.get(position);
                rightAdapter.setDataInfoBean(tabLayoutItemBean);
                rightAdapter.notifyDataSetChanged();
                SubjectItemBean subjectItemBean = leftAdapter.getSubjectData();
                live_selector_text.setText(subjectItemBean.getName() + " - " + tabLayoutItemBean.getName());
                //切换右侧后,更新列表
                if (i_liveSelectorView != null) {
                    i_liveSelectorView.onLiveSelectorClick(subjectItemBean, tabLayoutItemBean);
                }
                popupWindow.dismiss();
            }
        });
    }


    /**
     * Flattens the children of every subject group into leftData; it appends without clearing, and
     * the constructor is its only caller here.
     */
    private void initLeftData() {
        final Context context = getContext();
        HomePageModel.getSubject(context, new JsonCallback<ResponseBean<FindTabBean>>(context, false) {
            @Override
            public void onSuccess(Response<ResponseBean<FindTabBean>> response) {
                FindTabBean findTabBean = response.body().data;
                if (findTabBean == null) {
                    return;
                }
                List<SubjectBean> subjectBeans = findTabBean.getList();
                for (SubjectBean subjectBean : subjectBeans) {
                    ArrayList<SubjectItemBean> subjectItemBeans = subjectBean.getChildren();
                    leftData.addAll(subjectItemBeans);
                }
                leftAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Resets the right list to the all entry, selects it, updates the label and then fetches
     * categories to append after it. An isSelected of 1 reports the reset to the listener at once;
     * any other value does not.
     */
    private void initRightData(SubjectItemBean subjectItemBean, int isSelected) {
        rightData.clear();
        // A new object on each call; its identity marks which call the list currently belongs to.
        final TabLayoutItemBean placeholder = new TabLayoutItemBean(-1, "全部");
        rightData.add(0, placeholder);
        rightAdapter.setDataInfoBean(rightData.get(0));
        rightAdapter.notifyDataSetChanged();
        live_selector_text.setText(subjectItemBean.getName() + " - " + rightData.get(0).getName());
        if (isSelected == 1 && i_liveSelectorView != null) {
            i_liveSelectorView.onLiveSelectorClick(subjectItemBean, rightData.get(0));
        }
        LiveModel.getTabLayoutData(getContext(), subjectItemBean.getChapter_category(), new JsonCallback<ResponseBean<TabLayoutDataBean>>(getContext(), false, false) {
            @Override
            public void onSuccess(Response<ResponseBean<TabLayoutDataBean>> response) {
                TabLayoutDataBean tabLayoutDataBean = response.body().data;
                // Example: the user taps subject A, then B before A's reply arrives. rightData[0]
                // is now B's placeholder, not A's, so A's categories are dropped. The test
                // compares references, so an equal-looking entry from another call does not pass.
                if (tabLayoutDataBean == null || rightData.get(0) != placeholder) {
                    return;
                }
                ArrayList<TabLayoutItemBean> tabLayoutItemBeans = tabLayoutDataBean.getList();
                // A null or empty list leaves only the all entry.
                if (tabLayoutItemBeans != null && tabLayoutItemBeans.size() != 0) {
                    rightData.addAll(tabLayoutItemBeans);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // This runs after success and failure, so the adapter always redraws from whatever
                // the list now holds, even when a stale reply changed nothing.
                rightAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Receives the chosen subject and category; the category may be the all entry with id -1.
     */
    public interface I_LiveSelectorView {
        void onLiveSelectorClick(SubjectItemBean subjectItemBean, TabLayoutItemBean tabLayoutItemBean);
    }

}
