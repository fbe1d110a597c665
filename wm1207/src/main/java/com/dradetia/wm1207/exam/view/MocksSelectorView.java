/*
 * A header view that shows the current mock-exam category, and tapping its text opens a drop-down
 * list of categories. The constructor requests the categories for the stored subject and puts a
 * fixed "全部" entry with id 0 in front of them. When the request ends, whether it succeeded or
 * failed, the view notifies the listener if one is set, builds the popup and selects that first
 * entry. Picking a row updates the text, marks the row in the adapter, reports the row with a null
 * subject and closes the popup.
 */
package com.dradetia.wm1207.exam.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.homepage.adapter.MockExamSelectorAdapter;
import com.dradetia.wm1207.homepage.bean.SubjectItemBean;
import com.dradetia.wm1207.homepage.model.HomePageModel;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.practice.bean.TabLayoutDataBean;
import com.dradetia.wm1207.practice.bean.TabLayoutItemBean;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.dradetia.wm1207.utils.WindowsUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 模考分类顶部切换
 */
public class MocksSelectorView extends RelativeLayout implements View.OnClickListener {
    /**
     * Stays null until the request ends and initPopupWindow runs, so taps before that only
     * recolour the text.
     */
    private PopupWindow popupWindow;
    /**
     * Index 0 is always the fixed "全部" entry, because initData clears the list and adds it before
     * the request; server items are appended after it, and onFinish relies on index 0.
     */
    private List<TabLayoutItemBean> mList = new ArrayList<>();
    /**
     * Created inside initPopupWindow, so it is only usable once that method has run.
     */
    private MockExamSelectorAdapter mAdapter;
    private final View live_selector_group;
    private final TextView live_selector_text;
    private final ImageView live_selector_image;
    /**
     * May be null, and every call site checks it before notifying.
     */
    private I_MocksSelectorView i_mocksSelectorView;

    public MocksSelectorView(Context context, @Nullable AttributeSet attr) {
        super(context, attr);
        LayoutInflater.from(context).inflate(R.layout.view_live_selector, this, true);
        live_selector_group = findViewById(R.id.live_selector_group);
        live_selector_text = findViewById(R.id.live_selector_text);
        live_selector_image = findViewById(R.id.live_selector_image);
        live_selector_text.setOnClickListener(this);
        // The request starts in the constructor, so a listener set right after construction can
        // still receive the initial selection when the request ends.
        initData(MMKVUtils.getSubjectData(), 2);
    }

    public void setI_mockExamSelectorView(I_MocksSelectorView i_mocksSelectorView) {
        this.i_mocksSelectorView = i_mocksSelectorView;
    }

    @Override
    public void onClick(View v) {
        // The popup's dismiss listener undoes this highlight and icon change.
        if (v.getId() == R.id.live_selector_text) {
            live_selector_text.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3E7EFF));
            live_selector_image.setImageResource(R.drawable.icon_live_selector);
            if (popupWindow != null) {
                popupWindow.showAsDropDown(live_selector_group, 0, 0);
            }
        }
    }

    private void initPopupWindow(View view, final SubjectItemBean subjectData) {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_popup_mock_exam_selector, null, false);
        // With three or fewer entries (for example "全部" plus two server items) the popup wraps its
        // content; with four or more it is fixed at 255dp, and the list scrolls.
        popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, mList.size() <= 3 ? ViewGroup.LayoutParams.WRAP_CONTENT : WindowsUtils.dp2px(getContext(), 255), true);
        // Runs on every dismissal, including the one after an item is picked, and restores the
        // grey text and the unselected icon.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                live_selector_text.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
                live_selector_image.setImageResource(R.drawable.icon_live_selector_un);
            }
        });

        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter shares the mList instance, so a position in the adapter is the same index in
        // mList.
        recyclerView.setAdapter(mAdapter = new MockExamSelectorAdapter(mList));
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                TabLayoutItemBean bean = mList.get(position);
                mAdapter.setSwitchData(bean);
                adapter.notifyDataSetChanged();
                live_selector_text.setText(bean.getName());
                if (i_mocksSelectorView != null) {
                    // A user pick passes a null subject, while the initial notification from
                    // onFinish passes the subject, so the listener must accept both.
                    i_mocksSelectorView.onClickSelector(null, bean);
                }
                popupWindow.dismiss();
            }
        });
    }

    public interface I_MocksSelectorView {
        void onClickSelector(SubjectItemBean subjectItemBean, TabLayoutItemBean tabLayoutItemBean);
    }

    /**
     * Clearing first and then adding the fixed entry keeps it at index 0 even if this method is
     * called again.
     */
    private void initData(final SubjectItemBean subjectData, final int page_type) {
        mList.clear();
        mList.add(new TabLayoutItemBean(0, "全部"));
        HomePageModel.getMocksTabData(getContext(), subjectData.getChapter_category(), new JsonCallback<ResponseBean<TabLayoutDataBean>>(getContext(), false, false) {
            @Override
            public void onSuccess(Response<ResponseBean<TabLayoutDataBean>> response) {
                TabLayoutDataBean data = response.body().data;
                // A missing data object or an empty list leaves only the fixed entry.
                ArrayList<TabLayoutItemBean> list = data == null ? null : data.getList();
                if (list != null && list.size() != 0) {
                    mList.addAll(list);
                }
            }

            // onFinish runs after both success and failure, so the selector is always built, with
            // just "全部" when the request fails.
            @Override
            public void onFinish() {
                super.onFinish();
                if (i_mocksSelectorView != null) {
                    i_mocksSelectorView.onClickSelector(subjectData, mList.get(0));
                }
                // This must come before the mAdapter calls below, because this method creates the
                // adapter.
                initPopupWindow(live_selector_text, subjectData);
                mAdapter.setSwitchData(mList.get(0));
                live_selector_text.setText(mList.get(0).getName());
                mAdapter.notifyDataSetChanged();
            }
        });
    }

}
