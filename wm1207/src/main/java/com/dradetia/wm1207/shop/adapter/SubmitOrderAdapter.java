/*
 * Binds each course row on the checkout screen: name, ¥ price, rounded cover and a delete icon. It
 * also totals the row prices for the activity's footer and pay line.
 */
package com.dradetia.wm1207.shop.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.shop.bean.GoodsItemBean;
import com.dradetia.wm1207.utils.BigDecimalUtil;
import com.dradetia.wm1207.utils.GlideUtils;

import java.util.List;

/**
 * 提交订单
 */
public class SubmitOrderAdapter extends BaseQuickAdapter<GoodsItemBean, BaseViewHolder> {

    public SubmitOrderAdapter(@Nullable List<GoodsItemBean> data) {
        super(R.layout.item_submit_order, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, GoodsItemBean data) {
        baseViewHolder.setText(R.id.item_submit_order_title, data.getName());
        baseViewHolder.setText(R.id.item_submit_order_price, "¥" + data.getPrice());
        ImageView image = baseViewHolder.getView(R.id.item_submit_order_image);
        GlideUtils.initRoundedImage(getContext(), data.getCourse_cover(), image, 10);
        // The delete icon is hidden when only one row exists. Its visibility depends on the total
        // row count, so after a delete the activity refreshes the whole list, not just one row.
        baseViewHolder.getView(R.id.item_submit_order_delete).setVisibility(getData().size() == 1 ? View.GONE : View.VISIBLE);
    }

    public String compute() {
        List<GoodsItemBean> data = getData();
        // An empty or null list returns "0". Otherwise the sum starts from "0.00" and each price
        // string is added through BigDecimalUtil.
        if (data == null || data.size() == 0) {
            return "0";
        }
        String price = "0.00";
        for (GoodsItemBean goodsItemBean : data) {
            price = BigDecimalUtil.add(price, goodsItemBean.getPrice());
        }
        return price;
    }
}
