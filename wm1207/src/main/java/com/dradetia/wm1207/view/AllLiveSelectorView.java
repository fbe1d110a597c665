/*
 * Shows the chosen subject and category as a label; tapping it drops down a popup with subjects on
 * the left and that subject's categories on the right. Subjects load once through
 * HomePageModel.getSubject. Categories load through ChapterModel behind a fixed all entry with id
 * -1 that always stays first. Picking a subject saves it through MMKVUtils, posts a LoginEvent and
 * reloads the categories. Picking a category updates the label, tells the listener and closes the
 * popup. rightRequestId lets only the newest category reload act, and that reload reports its all
 * entry to the listener when its request ends.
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

    /**
     * The popup drops down below this view.
     */
    private final View live_selector_group;
    private final TextView live_selector_text;
    private ImageView live_selector_image;
    private PopupWindow popupWindow;
    private LeftAdapter leftAdapter;
    private RightAdapter rightAdapter;
    private List<SubjectItemBean> leftData;
    private List<TabLayoutItemBean> rightData;
    /**
     * Counts initRightData calls; each request keeps the value it was given, so replies from older
     * calls can be recognised and ignored.
     */
    private int rightRequestId;

    public void setI_liveSelectorView(I_AllLiveSelectorView i_liveSelectorView) {
        this.i_liveSelectorView = i_liveSelectorView;
    }

    /**
     * Optional receiver of selections; it may be null, so each call site checks it first.
     */
    private I_AllLiveSelectorView i_liveSelectorView;


    /**
     * initPopupWindow must run first, because it creates the lists and adapters that initLeftData
     * and initRightData fill. The subject saved through MMKVUtils gives both the starting left
     * highlight and the first category request.
     */
    public AllLiveSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_live_selector, this, true);
        live_selector_group = findViewById(R.id.live_selector_group);
        live_selector_text = findViewById(R.id.live_selector_text);
        live_selector_image = findViewById(R.id.live_selector_image);
        live_selector_text.setOnClickListener(this);
        initPopupWindow(live_selector_text, MMKVUtils.getSubjectData());
        initLeftData();
        initRightData(MMKVUtils.getSubjectData(), 2);
    }


    /**
     * Re-reads the saved subject, moves the left highlight to it and reloads the right list. That
     * resets the label to the subject plus the all entry, and the listener hears of that selection
     * once the request ends.
     */
    public void initAllLiveSelectorView(boolean isInitLeftData) {
        //更新左侧数据的选中状态
        leftAdapter.setSubjectData(MMKVUtils.getSubjectData());
        leftAdapter.notifyDataSetChanged();
        initRightData(MMKVUtils.getSubjectData(), 2);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.live_selector_text:
                if (popupWindow != null) {
                    // Opens the popup under the group with no offset and switches the label and
                    // arrow to their active look; the popup's dismiss listener switches them back.
                    popupWindow.showAsDropDown(live_selector_group, 0, 0);
                    live_selector_text.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3E7EFF));
                    live_selector_image.setImageResource(R.drawable.icon_live_selector);
                }
                break;
        }
    }

    private void initPopupWindow(View parentView, SubjectItemBean subjectItemBean) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_popup_live_selector, null, false);
        // Full width, 265dp high and focusable.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, WindowsUtils.dp2px(getContext(), 265), true);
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
                // The choice is saved and posted as LoginEvent type 7 before the right list
                // reloads, so the new subject is stored and announced even if the popup is then
                // closed without picking a category.
                SubjectItemBean subjectItemBean = leftData.get(position);
                MMKVUtils.saveSubjectData(subjectItemBean);
                LiveEventBus.get(LoginEvent.class).post(new LoginEvent(7, subjectItemBean));
                leftAdapter.setSubjectData(subjectItemBean);
                leftAdapter.notifyDataSetChanged();
                //切换左侧后，右侧数据也需要更新
                initRightData(subjectItemBean, 1);
            }
        });

        rightAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The label joins the highlighted subject and the clicked category as "subject -
                // category". The listener gets this pair at once, not after a request.
                TabLayoutItemBean tabLayoutItemBean = rightData.get(position);
                rightAdapter.setDataInfoBean(tabLayoutItemBean);
                rightAdapter.notifyDataSetChanged();
                SubjectItemBean subjectItemBean = leftAdapter.getSubjectData();
                live_selector_text.setText(subjectItemBean.getName() + " - " + tabLayoutItemBean.getName());
                //切换右侧后,更新列表
                if (i_liveSelectorView != null) {
                    i_liveSelectorView.onAllLiveSelectorClick(subjectItemBean, tabLayoutItemBean);
                }
                popupWindow.dismiss();
            }
        });
    }


    /**
     * Flattens the children of every subject group into leftData in reply order. It appends
     * without clearing, and the constructor is its only caller here.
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
     * Resets the right list to one all entry with id -1, selects it and updates the label at once,
     * then fetches the subject's categories and appends them after that entry. Example: calls for
     * subjects A and then B get ids 1 and 2. If A's reply lands last, its 1 no longer equals
     * rightRequestId 2, so both callbacks return early.
     */
    private void initRightData(SubjectItemBean subjectItemBean, int isSelected) {
        final int requestId = ++rightRequestId;
        rightData.clear();
        rightData.add(0, new TabLayoutItemBean(-1, "全部"));
        rightAdapter.setDataInfoBean(rightData.get(0));
        rightAdapter.notifyDataSetChanged();
        live_selector_text.setText(subjectItemBean.getName() + " - " + rightData.get(0).getName());
        ChapterModel.getTabLayoutData(getContext(), subjectItemBean.getChapter_category(), new JsonCallback<ResponseBean<TabLayoutDataBean>>(getContext(), false) {
            @Override
            public void onSuccess(Response<ResponseBean<TabLayoutDataBean>> response) {
                if (requestId != rightRequestId) {
                    return;
                }
                TabLayoutDataBean tabLayoutDataBean = response.body().data;
                if (tabLayoutDataBean == null) {
                    return;
                }
                ArrayList<TabLayoutItemBean> tabLayoutItemBeans = tabLayoutDataBean.getList();
                // A null or empty list leaves only the all entry.
                if (tabLayoutItemBeans != null && tabLayoutItemBeans.size() != 0) {
                    // The adapter is not notified here; onFinish does that after success and
                    // failure alike.
                    rightData.addAll(tabLayoutItemBeans);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (requestId != rightRequestId) {
                    return;
                }
                // This runs after both success and failure, so the latest call, including the one
                // from the constructor, reports a selection once its request ends; a reply that a
                // newer call has overtaken reports nothing. The listener may not be set yet.
                if (i_liveSelectorView != null) {
                    i_liveSelectorView.onAllLiveSelectorClick(subjectItemBean, rightData.get(0));
                }
                rightAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Receives the chosen subject and category; the category may be the all entry with id -1.
     */
    public interface I_AllLiveSelectorView {
        void onAllLiveSelectorClick(SubjectItemBean subjectItemBean, TabLayoutItemBean tabLayoutItemBean);
    }

}
