/*
 * Shows a set of local image resources and outlines the one the user picked. actionAdd replaces
 * the single selected bean and redraws every row. convert then shows the stroke only on rows found
 * in the selection.
 */
package com.dradetia.wm1207.mine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.mine.bean.UserImageBean;

import java.util.ArrayList;
import java.util.List;

public class MineUserImageAdapter extends BaseQuickAdapter<UserImageBean, BaseViewHolder> {

    /**
     * Holds zero or one bean, because actionAdd clears it before adding. getSelector hands out
     * this same list, not a copy.
     */
    private List<UserImageBean> selector = new ArrayList<>();

    public MineUserImageAdapter(@Nullable List<UserImageBean> data) {
        super(R.layout.item_mine_user_image, data);
    }

    public List<UserImageBean> getSelector() {
        return selector;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, UserImageBean bean) {
        holder.setImageResource(R.id.image_content, bean.getUserImage());
        // The contains check relies on UserImageBean equality.
        if (selector.contains(bean)) {
            holder.setVisible(R.id.image_stroke, true);
        } else {
            holder.setVisible(R.id.image_stroke, false);
        }
    }


    public void actionAdd(UserImageBean bean) {
        selector.clear();
        selector.add(bean);
        // A full redraw is needed so the previously outlined row also loses its stroke.
        notifyDataSetChanged();
    }

}
