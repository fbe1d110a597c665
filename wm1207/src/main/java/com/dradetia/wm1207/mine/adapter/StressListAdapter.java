/*
 * Renders restudy application rows by audit_status. Status 0 is pending and shows the application
 * time. Status 1 is rejected, shows the audit time and reveals the teacher button. Status 2 is
 * passed and shows the audit time. Every case sets all five views, so a recycled row carries
 * nothing over between these states.
 */
package com.dradetia.wm1207.mine.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.mine.bean.StressListBean;

import java.util.List;

public class StressListAdapter extends BaseQuickAdapter<StressListBean, BaseViewHolder> {

    public StressListAdapter(List<StressListBean> data) {
        super(R.layout.item_stress_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StressListBean bean) {
        int audit_status = bean.getAudit_status();
        switch (audit_status) {
            // A pending application has no audit time yet, so the creation time is shown instead.
            case 0://待审核
                holder.setText(R.id.item_stress_time, "申请时间:" + bean.getCreatetime());
                holder.setText(R.id.item_stress_state, "待审核");
                holder.setText(R.id.item_stress_subject_title, bean.getName());
                holder.setImageResource(R.id.item_stress_image, R.drawable.icon_stress_applying);
                holder.getView(R.id.item_stress_teacher).setVisibility(View.GONE);
                break;
            case 1://未通过
                holder.setText(R.id.item_stress_time, "审核时间:" + bean.getAudit_time());
                holder.setText(R.id.item_stress_state, "未通过");
                holder.setText(R.id.item_stress_subject_title, bean.getName());
                holder.setImageResource(R.id.item_stress_image, R.drawable.icon_stress_fail);
                // Only rejected rows expose this button, whose click StressListActivity routes to
                // MyTeacherActivity.
                holder.getView(R.id.item_stress_teacher).setVisibility(View.VISIBLE);
                break;
            case 2://已通过
                holder.setText(R.id.item_stress_time, "审核时间:" + bean.getAudit_time());
                holder.setText(R.id.item_stress_state, "已通过");
                holder.setText(R.id.item_stress_subject_title, bean.getName());
                holder.setImageResource(R.id.item_stress_image, R.drawable.icon_stress_pass);
                holder.getView(R.id.item_stress_teacher).setVisibility(View.GONE);
                // Any other status value matches no case and sets none of the row's views.
                break;
        }
    }
}
