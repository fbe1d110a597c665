/*
 * Binds one EntranceItemBean per item_entrance_1 row: the creation time, a rounded cover image,
 * the title, the description in the price slot, the status text and an optional action button.
 */
package com.dradetia.wm1207.entrance.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.entrance.bean.EntranceItemBean;
import com.dradetia.wm1207.utils.GlideUtils;

import java.util.List;

public class EntranceAdapter1 extends BaseQuickAdapter<EntranceItemBean, BaseViewHolder> {
    public EntranceAdapter1(List<EntranceItemBean> data) {
        super(R.layout.item_entrance_1, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, EntranceItemBean item) {
        holder.setText(R.id.item_entrance_time, item.getCreatetime());
        ImageView image = holder.getView(R.id.item_entrance_image);
        GlideUtils.initRoundedImage(getContext(), item.getCover(), image, 10);
        holder.setText(R.id.item_entrance_title, item.getTitle());
        holder.setText(R.id.item_entrance_price, item.getDesc());
        holder.setText(R.id.item_entrance_state, item.getStatus_code());
        // Status text equal to the literal in the code gets color_3E7EFF and any other status gets
        // color_999999. The colour is set on every bind, so a recycled row never keeps the
        // previous row's colour.
        holder.setTextColorRes(R.id.item_entrance_state, "待付款".equals(item.getStatus_code()) ? R.color.color_3E7EFF : R.color.color_999999);
        Button button = holder.getView(R.id.item_entrance_play);
        if (item.getButton() != null) {
            button.setText(item.getButton().getName());
        }
        // Visibility is set on every bind, so a recycled row that showed a button hides it when
        // the new item has none.
        button.setVisibility(item.getButton() == null ? View.GONE : View.VISIBLE);

    }
}
