/*
 * Shows the stored subject's name and, when tapped, drops down a popup listing every subject item
 * fetched from the server so the user can switch subjects. The constructor reads the stored
 * subject, builds the popup and its adapter, then starts the network load that fills the list the
 * adapter already holds. Picking a row saves the choice to MMKV storage, posts a LoginEvent with
 * code 7 on LiveEventBus, tells the optional listener and closes the popup. Opening the popup
 * highlights the text and icon, and the dismiss listener restores them.
 */
package com.dradetia.wm1207.handout.view;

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
import com.dradetia.wm1207.handout.adapter.HandoutSelectorAdapter;
import com.dradetia.wm1207.homepage.bean.FindTabBean;
import com.dradetia.wm1207.homepage.bean.SubjectBean;
import com.dradetia.wm1207.homepage.bean.SubjectItemBean;
import com.dradetia.wm1207.homepage.model.HomePageModel;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.login.event.LoginEvent;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class HandoutSelectorView extends RelativeLayout implements View.OnClickListener {

    private TextView      live_selector_text;
    private final View live_selector_group;
    private ImageView     live_selector_image;
    /**
     * Created once in initPopupWindow, which the constructor calls, so it is set before any click
     * can arrive.
     */
    private PopupWindow   popupWindow;

    /**
     * Optional: when it is null, a pick is still saved and broadcast.
     */
    private I_HandoutSelectorView iHandoutSelectorView;

    public void setI_liveSelectorView(I_HandoutSelectorView iHandoutSelectorView) {
        this.iHandoutSelectorView = iHandoutSelectorView;
    }

    public HandoutSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_live_selector, this, true);

        live_selector_group = findViewById(R.id.live_selector_group);
        live_selector_text = findViewById(R.id.live_selector_text);
        live_selector_image = findViewById(R.id.live_selector_image);

        live_selector_text.setOnClickListener(this);

        SubjectItemBean subjectData = MMKVUtils.getSubjectData();
        live_selector_text.setText(subjectData.getName());
        // Must run before initLeftData, because initPopupWindow creates leftData and leftAdapter,
        // and the network callback appends to the list and refreshes the adapter.
        initPopupWindow(live_selector_text, MMKVUtils.getSubjectData());
        initLeftData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.live_selector_text:
                if (popupWindow != null) {
                    // Anchored under the whole group view rather than under the tapped text, with
                    // no offset.
                    popupWindow.showAsDropDown(live_selector_group, 0, 0);
                    // Active styling. The dismiss listener restores the grey color and the
                    // unselected icon, however the popup closes.
                    live_selector_text.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3E7EFF));
                    live_selector_image.setImageResource(R.drawable.icon_live_selector);
                }
                break;
        }
    }

    private void initPopupWindow(View viewShadow, SubjectItemBean leftDefaultData) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_popup_handout_selector, null, false);
        // Full width, height fitted to the list, and focusable.
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                live_selector_text.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
                live_selector_image.setImageResource(R.drawable.icon_live_selector_un);
            }
        });
        RecyclerView live_left_recyclerView = inflate.findViewById(R.id.live_left_recyclerView);
        live_left_recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.leftData = new ArrayList<>();
        // The adapter gets the same list instance, so rows added to leftData appear after
        // notifyDataSetChanged without giving the adapter a new list.
        leftAdapter = new HandoutSelectorAdapter(leftData);
        // Marks the stored subject as the selected row before any data arrives.
        leftAdapter.setSubjectData(leftDefaultData);
        live_left_recyclerView.setAdapter(leftAdapter);
        leftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes leftData directly, since the list holds only the flattened
                // subject items.
                SubjectItemBean subjectItemBean = leftData.get(position);
                live_selector_text.setText(subjectItemBean.getName());
                MMKVUtils.saveSubjectData(subjectItemBean);
                // SubjectActivity posts the same event code 7 with the same kind of payload when a
                // subject is picked there.
                LiveEventBus.get(LoginEvent.class).post(new LoginEvent(7, subjectItemBean));
                // Setting the new subject and then redrawing every row moves the highlight from
                // the old row to the new one.
                leftAdapter.setSubjectData(subjectItemBean);
                leftAdapter.notifyDataSetChanged();

                if (iHandoutSelectorView != null) {
                    iHandoutSelectorView.onHandoutSelectorClick(subjectItemBean);
                }
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Flat list of the child subject items from all groups, filled only by initLeftData.
     */
    private List<SubjectItemBean>                  leftData;
    private HandoutSelectorAdapter leftAdapter;

    private void initLeftData() {
        HomePageModel.getSubject(getContext(), new JsonCallback<ResponseBean<FindTabBean>>(getContext(), false) {
            @Override
            public void onSuccess(Response<ResponseBean<FindTabBean>> response) {
                FindTabBean findTabBean = response.body().data;
                // A null payload leaves the popup list empty.
                if (findTabBean == null) return;
                // Groups are flattened in order. With two groups of 3 and 2 items, the popup shows
                // 5 rows, the first group's three first. Nothing clears the list beforehand.
                for (SubjectBean child : findTabBean.getList()) {
                    ArrayList<SubjectItemBean> children = child.getChildren();
                    leftData.addAll(children);
                }
                leftAdapter.notifyDataSetChanged();
            }
        });
    }

    public interface I_HandoutSelectorView {
        void onHandoutSelectorClick(SubjectItemBean subjectItemBean);
    }
}
