/*
 * Binds class rows for the live hall's right list, showing each title and marking the row whose id
 * equals the stored infoBean.
 */
package com.dradetia.wm1207.live.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.practice.bean.TabLayoutItemBean;

import java.util.List;

/**
 * 直播大厅 - 班级
 */
public class RightAdapter extends BaseQuickAdapter<TabLayoutItemBean, BaseViewHolder> {

    /**
     * Selected class; null leaves every row unmarked. setDataInfoBean does not refresh rows, so
     * the caller must notify the adapter.
     */
    private TabLayoutItemBean infoBean;

    public TabLayoutItemBean getInfoBean() {
        return infoBean;
    }

    public void setDataInfoBean(TabLayoutItemBean infoBean) {
        this.infoBean = infoBean;
    }

    public RightAdapter(List<TabLayoutItemBean> mData) {
        super(R.layout.item_live_right, mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, TabLayoutItemBean item) {
        helper.setText(R.id.right_title, item.getName());

        // The unselected branch uses GONE, so the check image frees its space, and it resets the
        // title color for recycled rows.
        if (infoBean != null &&
                infoBean.getId() == item.getId()) {
            helper.getView(R.id.right_image).setVisibility(View.VISIBLE);
            helper.setTextColorRes(R.id.right_title, R.color.color_3E7EFF);
        } else {
            helper.getView(R.id.right_image).setVisibility(View.GONE);
            helper.setTextColorRes(R.id.right_title, R.color.color_666666);
        }
    }
}
