/*
 * Shows a subject title and, when its group is tapped, drops a popup list of subjects below it.
 * The constructor starts two pieces of work: a posted task that builds the popup once the group
 * has been measured, and a request that fills the item list with every subject's children. Picking
 * an item marks it in the adapter, shows its name as the title, reports it to the registered
 * listener and closes the popup. Data may land before or after the popup exists, because the
 * adapter is created up front and refreshed when the response arrives.
 */
package com.dradetia.wm1207.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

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
import com.dradetia.wm1207.mine.adapter.StressPopAdapter;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class StressSelectorView extends LinearLayout implements View.OnClickListener {

    /**
     * Optional listener, and it may be set at any time before a pick. Picks made while it is null
     * only update the title and the adapter mark.
     */
    private I_StressSelectorView i_stressSelectorView;

    private final View stressSubjectGroup;
    private final TextView subjectTitle;
    /**
     * Null until the posted task runs, which is why the click handler checks it before showing.
     */
    private PopupWindow popupWindow;
    /**
     * Flat list of the children of all subjects, in response order. The adapter is constructed
     * with this list, and click positions are used to index into it.
     */
    private List<SubjectItemBean> itemBeans;
    private StressPopAdapter stressPopAdapter;

    public void setI_stressSelectorView(I_StressSelectorView i_stressSelectorView) {
        this.i_stressSelectorView = i_stressSelectorView;
    }

    public StressSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_stress_selector, this, true);
        stressSubjectGroup = findViewById(R.id.stress_subject_group);
        subjectTitle = findViewById(R.id.stress_subject_title);
        stressSubjectGroup.setOnClickListener(this);
        // the popup takes the group's width, so it is built once the group has been measured
        itemBeans = new ArrayList<>();
        stressPopAdapter = new StressPopAdapter(itemBeans);
        stressSubjectGroup.post(new Runnable() {
            @Override
            public void run() {
                int width = stressSubjectGroup.getMeasuredWidth();
                int height = stressSubjectGroup.getMeasuredHeight();

                View view = LayoutInflater.from(getContext()).inflate(R.layout.view_popup_stress_selector, null, false);
                popupWindow = new PopupWindow(view,
                        width, ViewGroup.LayoutParams.WRAP_CONTENT, true
                );
                RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView.setAdapter(stressPopAdapter);
                stressPopAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        // The position comes from the adapter and is used directly on itemBeans,
                        // so both must hold the items in the same order.
                        SubjectItemBean itemBean = itemBeans.get(position);
                        stressPopAdapter.setItemPosition(itemBean);
                        subjectTitle.setText(itemBean.getName());
                        if (i_stressSelectorView != null) {
                            i_stressSelectorView.getSubject(itemBean);
                        }
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                    }
                });
            }
        });
        HomePageModel.getSubject(getContext(), new JsonCallback<ResponseBean<FindTabBean>>(getContext(), false) {
            @Override
            public void onSuccess(Response<ResponseBean<FindTabBean>> response) {
                FindTabBean data = response.body().data;
                // A null payload leaves the list empty, so the popup shows no rows.
                if (data == null) return;
                List<SubjectBean> list = data.getList();
                // Each subject adds all of its children; the list is only appended to here and
                // never cleared.
                for (SubjectBean subjectBean : list) {
                    ArrayList<SubjectItemBean> children = subjectBean.getChildren();
                    itemBeans.addAll(children);
                }
                // The items were added to the list the adapter was built with, so one notify shows
                // them whether or not the popup exists yet.
                stressPopAdapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.stress_subject_group:
                if (popupWindow != null) {
                    // Anchored below the group with no offset, matching the popup width taken from
                    // the group.
                    popupWindow.showAsDropDown(stressSubjectGroup, 0, 0);
                }
                break;
        }
    }

    /**
     * Callback through which the chosen subject item leaves this view.
     */
    public interface I_StressSelectorView {
        void getSubject(SubjectItemBean subjectItemBean);
    }

}
