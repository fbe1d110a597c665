/*
 * Binds each EntranceBean to one entry row with an icon loaded through GlideUtils, a title and an
 * info text.
 */
package com.dradetia.wm1207.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.login.bean.EntranceBean;
import com.dradetia.wm1207.utils.GlideUtils;

import java.util.List;

public class MineAdapter extends BaseQuickAdapter<EntranceBean, BaseViewHolder> {

    public MineAdapter(@Nullable List<EntranceBean> data) {
        super(R.layout.item_mine, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, EntranceBean bean) {
        ImageView imageView = holder.getView(R.id.item_mine_image);
        // Runs on every bind, so a recycled row's image is replaced with the current bean's icon.
        GlideUtils.intoImageView(getContext(),bean.getIcon(),imageView);
        holder.setText(R.id.item_mine_name,bean.getTitle());
        holder.setText(R.id.item_mine_more,bean.getInfo());
    }
}
