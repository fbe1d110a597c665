/*
 * Shows the chosen subject and tab as one label and, when the label is tapped, drops down a popup
 * with subjects on the left and tabs on the right. The left list is filled once from
 * HomePageModel.getSubject. The right list is rebuilt by initRightData for each chosen subject: it
 * starts with a placeholder tab, then tabs from LiveModel.getTabLayoutData are appended after it.
 * Choices are reported to the host through I_LiveSelectorView.
 */
package com.dradetia.wm1207.live.view;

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

    private final View live_selector_group;
    private final TextView live_selector_text;

    private PopupWindow popupWindow;

    private LeftAdapter leftAdapter;
    private List<SubjectItemBean> leftData;

    private RightAdapter rightAdapter;
    /**
     * Always starts with the placeholder made by initRightData; fetched tabs are appended after
     * it.
     */
    private List<TabLayoutItemBean> rightData;

    /**
     * May be null, and every use is guarded; the constructor's load passes type 2, so it never
     * notifies.
     */
    private I_LiveSelectorView i_liveSelectorView;

    public void setI_liveSelectorView(I_LiveSelectorView i_liveSelectorView) {
        this.i_liveSelectorView = i_liveSelectorView;
    }

    public LiveSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_live_selector, this, true);
        live_selector_group = findViewById(R.id.live_selector_group);
        live_selector_text = findViewById(R.id.live_selector_text);
        ImageView live_selector_image = findViewById(R.id.live_selector_image);
        live_selector_text.setOnClickListener(this);
        // The saved subject seeds the label, the left highlight and the first right-list load.
        SubjectItemBean subjectData = MMKVUtils.getSubjectData();
        // The label is always the subject name, " - ", then the tab name; here the tab part is the
        // placeholder's text.
        live_selector_text.setText(subjectData.getName() + " - \u5168\u90e8");
        // Order matters: initPopupWindow creates leftData, rightData and both adapters, which
        // initLeftData and initRightData then use.
        initPopupWindow(live_selector_text, subjectData);
        initLeftData();
        initRightData(subjectData, 2);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.live_selector_text:
                // The popup is aligned to the left edge of live_selector_group and placed just
                // below it, with no offset.
                if (popupWindow != null)
                    popupWindow.showAsDropDown(live_selector_group, 0, 0);
                break;
            default:
                break;
        }
    }

    private void initPopupWindow(final View view, SubjectItemBean subjectData) {
        View popup_live_selector = LayoutInflater.from(getContext()).inflate(R.layout.view_popup_live_selector, null, false);
        // Full width and a fixed 255 dp height, converted to pixels for this device.
        popupWindow = new PopupWindow(popup_live_selector, ViewGroup.LayoutParams.MATCH_PARENT, WindowsUtils.dp2px(getContext(), 255));
        // Focusable, so the popup takes input focus and the back key can dismiss it.
        popupWindow.setFocusable(true);
        RecyclerView live_selector_left_recyclerView = popup_live_selector.findViewById(R.id.live_left_recyclerView);
        live_selector_left_recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        leftData = new ArrayList<>();
        leftAdapter = new LeftAdapter(leftData);
        // The highlight starts at the subject passed in and changes only in the left click
        // handler.
        leftAdapter.setSubjectData(subjectData);
        live_selector_left_recyclerView.setAdapter(leftAdapter);
        RecyclerView live_selector_right_recyclerView = popup_live_selector.findViewById(R.id.live_right_recyclerView);
        live_selector_right_recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        rightData = new ArrayList<>();
        rightAdapter = new RightAdapter(rightData);
        live_selector_right_recyclerView.setAdapter(rightAdapter);
        leftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Picking a subject keeps the popup open: it moves the highlight and resets the
                // right list, which reports the subject with the placeholder tab (type 1).
                SubjectItemBean subjectItemBean = leftData.get(position);
                leftAdapter.setSubjectData(subjectItemBean);
                leftAdapter.notifyDataSetChanged();
                initRightData(subjectItemBean, 1);
            }
        });
        rightAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, View view, int position) {
                TabLayoutItemBean tabLayoutItemBean = rightData.get(position);
                rightAdapter.setDataInfoBean(tabLayoutItemBean);
                rightAdapter.notifyDataSetChanged();
                // The tab is paired with the subject highlighted on the left, which is the saved
                // one until a left row is clicked.
                SubjectItemBean subjectData = leftAdapter.getSubjectData();
                live_selector_text.setText(subjectData.getName() + " - " + tabLayoutItemBean.getName());
                if (i_liveSelectorView != null) {
                    i_liveSelectorView.onLiveSelectorClick(subjectData, tabLayoutItemBean);
                }
                popupWindow.dismiss();
            }
        });
    }


    private void initLeftData() {
        // Runs once from the constructor and only appends. Children of every group are flattened
        // into one list, e.g. groups of 3 and 2 children give 5 rows.
        HomePageModel.getSubject(getContext(), new JsonCallback<ResponseBean<FindTabBean>>(getContext(), false) {
            @Override
            public void onSuccess(Response<ResponseBean<FindTabBean>> response) {
                FindTabBean findTabBean = response.body().data;
                if (findTabBean == null) return;
                List<SubjectBean> list = findTabBean.getList();
                for (SubjectBean sb : list) {
                    ArrayList<SubjectItemBean> children = sb.getChildren();
                    leftData.addAll(children);
                }
                leftAdapter.notifyDataSetChanged();
            }
        });
    }

    // type 1 notifies the listener of the reset selection
    private void initRightData(SubjectItemBean data, int type) {
        // Reset at once so tabs of the previous subject are gone while the request is in flight.
        rightData.clear();
        final TabLayoutItemBean placeholder = new TabLayoutItemBean(-1, "\u5168\u90e8");
        rightData.add(0, placeholder);
        rightAdapter.setDataInfoBean(rightData.get(0));
        rightAdapter.notifyDataSetChanged();
        live_selector_text.setText(data.getName() + " - " + rightData.get(0).getName());
        if (type == 1 && i_liveSelectorView != null) {
            i_liveSelectorView.onLiveSelectorClick(data, rightData.get(0));
        }
        LiveModel.getTabLayoutData(getContext(), data.getChapter_category(), new JsonCallback<ResponseBean<TabLayoutDataBean>>(getContext(), false, false) {
            @Override
            public void onSuccess(Response<ResponseBean<TabLayoutDataBean>> response) {
                // Each call makes a new placeholder, so the object at index 0 shows which call
                // owns the list. If subject A and then B are clicked quickly, A's late reply finds
                // B's placeholder and is dropped.
                if (rightData.isEmpty() || rightData.get(0) != placeholder) return;
                TabLayoutDataBean subject = response.body().data;
                if (subject == null) return;
                ArrayList<TabLayoutItemBean> tabLayoutItemBeans = subject.getList();
                if (tabLayoutItemBeans == null || tabLayoutItemBeans.size() == 0) return;
                rightData.addAll(tabLayoutItemBeans);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Redrawn here rather than in onSuccess so the redraw happens whichever early
                // return onSuccess took.
                rightAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The tab argument is the placeholder built with -1 when only a subject was picked.
     */
    public interface I_LiveSelectorView {
        void onLiveSelectorClick(SubjectItemBean subjectItemBean, TabLayoutItemBean tabLayoutItemBean);
    }
}
