/*
 * Binds the goods and course entries on the payment screen, showing each entry's title and an
 * image loaded through GlideUtils.
 */
package com.dradetia.wm1207.shop.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.shop.bean.OrderGoodsItemBean;
import com.dradetia.wm1207.utils.GlideUtils;

import java.util.List;

/**
 * 商城-订单支付
 */
public class PayAdapter extends BaseQuickAdapter<OrderGoodsItemBean, BaseViewHolder> {

    public PayAdapter(@Nullable List<OrderGoodsItemBean> data) {
        super(R.layout.item_pay, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, OrderGoodsItemBean data) {
        baseViewHolder.setText(R.id.item_pay_goods_title, data.getTitle());
        ImageView imageView = baseViewHolder.getView(R.id.item_pay_goods_image);
        GlideUtils.intoImageView(getContext(), data.getImages(), imageView);
        // getItemPosition finds the entry's index in the data. The entry at index 0 gets the
        // top-rounded background and every later one a plain white fill, so the rows together look
        // like one card with a rounded top.
        baseViewHolder.setBackgroundResource(R.id.item_pay_goods_group, getItemPosition(data) == 0 ? R.drawable.bg_radius_ffffff_top_10 : R.color.color_FFFFFF);
    }
}
