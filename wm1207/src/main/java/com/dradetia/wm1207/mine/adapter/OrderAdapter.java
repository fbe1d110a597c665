/*
 * Binds each order to the item_order layout. The time, title and description text are copied in,
 * and the cover is shown with rounded corners. The status text is coloured by its value, and the
 * action button shows only when the order carries one. The button's click handling is registered
 * by the activity that owns this adapter.
 */
package com.dradetia.wm1207.mine.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.mine.bean.OrderBean;
import com.dradetia.wm1207.utils.GlideUtils;

import java.util.List;

/**
 * 订单
 */
public class OrderAdapter extends BaseQuickAdapter<OrderBean.OrderItemBean, BaseViewHolder> {

    public OrderAdapter(List<OrderBean.OrderItemBean> data) {
        super(R.layout.item_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.OrderItemBean item) {
        helper.setText(R.id.item_order_time, item.getCreatetime());
        ImageView itemImg = helper.getView(R.id.item_order_image);
        GlideUtils.initRoundedImage(getContext(), item.getCover(), itemImg, 10);
        helper.setText(R.id.item_order_title, item.getTitle());
        helper.setText(R.id.item_order_price, item.getDesc());
        helper.setText(R.id.item_order_state, item.getStatus_code());
        // Only the exact status text "待付款" gets color_3E7EFF; any other value, null included, gets
        // color_999999.
        helper.setTextColorRes(R.id.item_order_state, "待付款".equals(item.getStatus_code()) ? R.color.color_3E7EFF : R.color.color_999999);
        Button mButton = helper.getView(R.id.item_order_play);
        // The text is set only when a button exists. Visibility is set for both cases because
        // recycled views may still carry the previous item's state.
        if (item.getButton() != null)
            mButton.setText(item.getButton().getName());
        mButton.setVisibility(item.getButton() == null ? View.GONE : View.VISIBLE);
    }
}
