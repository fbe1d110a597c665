/*
 * Shows a "subject - tab" label that opens a popup with two lists: subjects on the left and tabs
 * for the selected subject on the right. The left list is filled only with the subject read from
 * MMKVUtils at construction. Picking a subject calls initRightData, which resets the right list to
 * a single "全部" entry and fetches that subject's tabs through ChapterModel. After each fetch
 * finishes, the listener gets the subject and the "全部" entry. Picking a tab updates the label,
 * notifies the I_PracticeSelectorView listener and dismisses the popup.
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.homepage.bean.SubjectItemBean;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.live.adapter.LeftAdapter;
import com.dradetia.wm1207.live.adapter.RightAdapter;
import com.dradetia.wm1207.practice.bean.TabLayoutDataBean;
import com.dradetia.wm1207.practice.bean.TabLayoutItemBean;
import com.dradetia.wm1207.practice.model.ChapterModel;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.dradetia.wm1207.utils.WindowsUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class PracticeSelectorView extends RelativeLayout implements View.OnClickListener {

    private final View live_selector_group;
    private final TextView live_selector_text;
    private ImageView live_selector_image;

    /**
     * Both lists are created in initPopupWindow and handed to the adapters, so they stay null
     * until it runs. Item positions from the adapters index straight into them.
     */
    private List<SubjectItemBean> leftData;
    private List<TabLayoutItemBean> rightData;
    private PopupWindow popupWindow;
    private LeftAdapter leftAdapter;
    private RightAdapter rightAdapter;

    private I_PracticeSelectorView i_practiceSelectorView;

    public void setI_practiceSelectorView(I_PracticeSelectorView i_practiceSelectorView) {
        this.i_practiceSelectorView = i_practiceSelectorView;
    }

    public interface I_PracticeSelectorView {
        void onPracticeSelectorClick(SubjectItemBean subjectItemBean, TabLayoutItemBean tabLayoutItemBean);
    }

    public PracticeSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_live_selector, this, true);
        live_selector_group = findViewById(R.id.live_selector_group);
        live_selector_text = findViewById(R.id.live_selector_text);
        live_selector_image = findViewById(R.id.live_selector_image);
        live_selector_text.setOnClickListener(this);

        // This stored subject becomes the initial label and the only entry in the left list.
        SubjectItemBean itemBean = MMKVUtils.getSubjectData();
        live_selector_text.setText(itemBean.getName() + " - ");
        // Must run before leftData.add, because initPopupWindow creates leftData and leftAdapter;
        // reversing the order would dereference null fields.
        initPopupWindow(live_selector_text, itemBean);
        leftData.add(itemBean);
        leftAdapter.notifyDataSetChanged();
        // Resets the right list and starts the tab request for the stored subject.
        initRightData(itemBean, 2);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.live_selector_text) {
            /**
             * popupWindow.showAsDropDown(anchor)或者showAsDropDown(anchor,xoff,yoff)，PopupWindow从anchor的左下角显示
             */

            if (null != popupWindow) {
                // The popup drops down from live_selector_group, not from the tapped text, with no
                // offset. The highlight colour and icon set here are restored by the dismiss
                // listener.
                popupWindow.showAsDropDown(live_selector_group, 0, 0);
                live_selector_text.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3E7EFF));
                live_selector_image.setImageResource(R.drawable.icon_live_selector);
            }
        }
    }

    private void initPopupWindow(View parent, SubjectItemBean itemBean) {
        //PopupWindow响应返回键
        //可以让PopupWindow在外部点击时消失

        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_popup_live_selector, null, false);
        // Full width and a fixed height of 255 dp, converted to pixels.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, WindowsUtils.dp2px(getContext(), 255), true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                live_selector_text.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
                live_selector_image.setImageResource(R.drawable.icon_live_selector_un);
            }
        });

        RecyclerView live_left_recyclerView = contentView.findViewById(R.id.live_left_recyclerView);
        live_left_recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        leftData = new ArrayList<>();
        leftAdapter = new LeftAdapter(leftData);
        leftAdapter.setSubjectData(itemBean);
        live_left_recyclerView.setAdapter(leftAdapter);

        RecyclerView live_right_recyclerView = contentView.findViewById(R.id.live_right_recyclerView);
        live_right_recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        rightData = new ArrayList<>();
        rightAdapter = new RightAdapter(rightData);
        live_right_recyclerView.setAdapter(rightAdapter);

        leftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes leftData directly because leftAdapter was built over that
                // same list.
                SubjectItemBean subjectItemBean = leftData.get(position);

                leftAdapter.setSubjectData(subjectItemBean);
                leftAdapter.notifyDataSetChanged();

                // Reloads the right list for the tapped subject, which also resets the label to
                // "subject - 全部" before the request returns.
                initRightData(subjectItemBean, 1);
            }
        });

        rightAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped tab is marked as the adapter's selection, and the label combines it
                // with the subject currently selected in leftAdapter.
                TabLayoutItemBean dataInfoBean = rightData.get(position);

                rightAdapter.setDataInfoBean(dataInfoBean);
                rightAdapter.notifyDataSetChanged();

                SubjectItemBean subjectItemBean = leftAdapter.getSubjectData();
                live_selector_text.setText(subjectItemBean.getName() + " - " + dataInfoBean.getName());

                if (null != i_practiceSelectorView) {
                    i_practiceSelectorView.onPracticeSelectorClick(subjectItemBean, dataInfoBean);
                }

                // The popup closes only after a tab is picked; picking a subject leaves it open.
                popupWindow.dismiss();
            }
        });

    }

    private void initRightData(SubjectItemBean itemBean, int loadding_type) {
        // "全部" with id 0 is placed at index 0 and selected before the request. onSuccess keeps
        // that entry, so index 0 always exists when onFinish reads it.
        rightData.clear();
        rightData.add(0, new TabLayoutItemBean(0, "全部"));
        rightAdapter.setDataInfoBean(rightData.get(0));
        rightAdapter.notifyDataSetChanged();
        live_selector_text.setText(itemBean.getName() + " - " + rightData.get(0).getName());

        // Tabs are requested by the subject's chapter category.
        ChapterModel.getTabLayoutData(getContext(), itemBean.getChapter_category(), new JsonCallback<ResponseBean<TabLayoutDataBean>>(getContext(), false) {
            @Override
            public void onSuccess(Response<ResponseBean<TabLayoutDataBean>> response) {
                TabLayoutDataBean dataBean = response.body().data;
                // Null data or an empty list leaves the right list holding only "全部".
                ArrayList<TabLayoutItemBean> list = dataBean == null ? null : dataBean.getList();
                if (null == list || list.size() == 0) {
                    return;
                }
                // Removes everything after index 0 before appending, so [全部, A, B] followed by a
                // response [C] becomes [全部, C].
                rightData.subList(1, rightData.size()).clear();
                rightData.addAll(list);
            }

            @Override
            public void onFinish() {
                super.onFinish();

                if (null != i_practiceSelectorView) {
                    // Reports the "全部" entry whether the request succeeded or failed.
                    i_practiceSelectorView.onPracticeSelectorClick(itemBean, rightData.get(0));
                }
                // The adapter is refreshed again here, after onSuccess has appended the items.
                rightAdapter.notifyDataSetChanged();
            }
        });
    }

}
