/*
 * Renders a label that opens a two-column drop-down for picking a live-course filter, with
 * subjects on the left and that subject's tabs on the right. The constructor builds the popup and
 * both adapters, then loads subjects from the server and the tabs for the subject returned by
 * MMKVUtils.getSubjectData(). Picking a subject saves it, posts a LoginEvent and reloads the tabs.
 * Picking a tab updates the label, reports the pair through I_AllLiveSelectorView and closes the
 * popup. Each tab reload also reports the subject with its leading placeholder tab once the
 * request ends.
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

import androidx.core.content.ContextCompat;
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
import com.dradetia.wm1207.login.event.LoginEvent;
import com.dradetia.wm1207.practice.bean.TabLayoutDataBean;
import com.dradetia.wm1207.practice.bean.TabLayoutItemBean;
import com.dradetia.wm1207.practice.model.ChapterModel;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.dradetia.wm1207.utils.WindowsUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class AllLiveSelectorView extends RelativeLayout implements View.OnClickListener {

    private ImageView live_selector_image;
    private final TextView live_selector_text;
    private final View live_selector_group;

    private PopupWindow popupWindow;

    private LeftAdapter leftAdapter;
    private RightAdapter rightAdapter;
    private List<SubjectItemBean> leftData;
    private List<TabLayoutItemBean> rightData;
    /**
     * Counts tab reloads; each request captures its own number, and only the one matching the
     * latest value may change rightData or notify the listener.
     */
    private int rightRequestId;

    /**
     * Optional listener; every call site checks it for null, so leaving it unset is allowed.
     */
    private I_AllLiveSelectorView i_allLiveSelectorView;

    public void setI_liveSelectorView(I_AllLiveSelectorView i_liveSelectorView) {
        this.i_allLiveSelectorView = i_liveSelectorView;
    }

    public AllLiveSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_live_selector, this, true);
        live_selector_group = findViewById(R.id.live_selector_group);
        live_selector_text = findViewById(R.id.live_selector_text);
        live_selector_image = findViewById(R.id.live_selector_image);

        live_selector_text.setOnClickListener(this);

        // initPopupWindow must run first, because it creates leftData, rightData and both adapters
        // that initLeftData and initRightData write to.
        initPopupWindow(live_selector_text, MMKVUtils.getSubjectData());
        initLeftData();
        initRightData(MMKVUtils.getSubjectData(), 2);
    }

    /**
     * Re-reads the stored subject, re-highlights it on the left and reloads its tabs, which ends
     * in a listener call with the placeholder tab.
     */
    public void initAllLiveSelectorView(boolean isRefresh) {


        leftAdapter.setSubjectData(MMKVUtils.getSubjectData());
        leftAdapter.notifyDataSetChanged();
        initRightData(MMKVUtils.getSubjectData(), 2);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.live_selector_text:
                // The popup anchors below live_selector_group; the blue text and icon set here are
                // reset by the dismiss listener.
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(live_selector_group, 0, 0);
                    live_selector_text.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3E7EFF));
                    live_selector_image.setImageResource(R.drawable.icon_live_selector);
                }
                break;
        }
    }

    private void initPopupWindow(View view, SubjectItemBean subjectItemBean) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_popup_live_selector, null, false);

        // Full width and a fixed height of 265 dp converted to pixels; the final true makes the
        // window focusable.
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, WindowsUtils.dp2px(getContext(), 265), true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                live_selector_text.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
                live_selector_image.setImageResource(R.drawable.icon_live_selector_un);
            }
        });

        RecyclerView leftRecyclerView = inflate.findViewById(R.id.live_left_recyclerView);
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        leftData = new ArrayList<>();
        leftAdapter = new LeftAdapter(leftData);
        // subjectItemBean marks the selected entry before the subject list has loaded.
        leftAdapter.setSubjectData(subjectItemBean);
        leftRecyclerView.setAdapter(leftAdapter);

        RecyclerView rightRecyclerView = inflate.findViewById(R.id.live_right_recyclerView);
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        rightData = new ArrayList<>();
        rightAdapter = new RightAdapter(rightData);
        rightRecyclerView.setAdapter(rightAdapter);

        leftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tap saves the subject, so the next construction or initAllLiveSelectorView
                // call starts from it, and broadcasts it as LoginEvent type 7 to any LiveEventBus
                // observers.
                SubjectItemBean bean = leftData.get(position);
                MMKVUtils.saveSubjectData(bean);
                LiveEventBus.get(LoginEvent.class).post(new LoginEvent(7, bean));
                leftAdapter.setSubjectData(bean);
                leftAdapter.notifyDataSetChanged();
                initRightData(bean, 1);
            }
        });

        rightAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                TabLayoutItemBean itemBean = rightData.get(position);
                rightAdapter.setDataInfoBean(itemBean);
                rightAdapter.notifyDataSetChanged();

                // The subject comes from the left adapter's marked entry, so the label always
                // pairs the tab with the subject highlighted beside it.
                SubjectItemBean subjectItemBean1 = leftAdapter.getSubjectData();
                live_selector_text.setText(subjectItemBean1.getName() + " - " + itemBean.getName());
                if (i_allLiveSelectorView != null) {
                    i_allLiveSelectorView.onAllLiveSelectorClick(subjectItemBean1, itemBean);
                }
                popupWindow.dismiss();
            }
        });

    }

    private void initLeftData() {
        HomePageModel.getSubject(getContext(), new JsonCallback<ResponseBean<FindTabBean>>(getContext(), false) {
            @Override
            public void onSuccess(Response<ResponseBean<FindTabBean>> response) {
                FindTabBean findTabBean = response.body().data;
                if (findTabBean == null) {
                    return;
                }
                List<SubjectBean> list = findTabBean.getList();

                // Flattens the children of every top-level group into one left list; it appends
                // without clearing, and only the constructor calls it, so the list fills once.
                for (SubjectBean subjectBean : list) {
                    ArrayList<SubjectItemBean> children = subjectBean.getChildren();
                    leftData.addAll(children);
                }
                leftAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initRightData(SubjectItemBean subjectItemBean, int status) {
        // Example: a reload for subject A gets id 1, then a tap on B gets id 2. When A's reply
        // arrives, 1 != 2, so it neither appends A's tabs to B's list nor calls the listener.
        final int requestId = ++rightRequestId;
        // The right column is reset at once to a single placeholder with id -1, which is selected
        // and shown in the label, so the previous subject's tabs disappear while the request runs.
        rightData.clear();
        rightData.add(0, new TabLayoutItemBean(-1, "全部"));
        rightAdapter.setDataInfoBean(rightData.get(0));
        rightAdapter.notifyDataSetChanged();
        live_selector_text.setText(subjectItemBean.getName() + " - " + rightData.get(0).getName());

        ChapterModel.getTabLayoutData(getContext(), subjectItemBean.getChapter_category(), new JsonCallback<ResponseBean<TabLayoutDataBean>>(getContext(), false) {
            @Override
            public void onSuccess(Response<ResponseBean<TabLayoutDataBean>> response) {
                TabLayoutDataBean tabLayoutDataBean = response.body().data;
                // A null body or an empty list leaves only the placeholder; server tabs are
                // appended after it, so index 0 stays the placeholder.
                if (requestId != rightRequestId || tabLayoutDataBean == null) {
                    return;
                }
                ArrayList<TabLayoutItemBean> list = tabLayoutDataBean.getList();
                if (list == null || list.size() == 0) {
                    return;
                }
                rightData.addAll(list);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after both success and failure, so the listener hears of the
                // placeholder choice even when the tab request fails.
                if (requestId != rightRequestId) {
                    return;
                }
                if (i_allLiveSelectorView != null) {
                    i_allLiveSelectorView.onAllLiveSelectorClick(subjectItemBean, rightData.get(0));
                }
                rightAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Called for a user's tab pick and after each tab reload; in the second case the tab is the
     * placeholder with id -1.
     */
    public interface I_AllLiveSelectorView {
        void onAllLiveSelectorClick(SubjectItemBean subjectItemBean, TabLayoutItemBean itemBean);
    }


}
