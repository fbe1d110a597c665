/*
 * Adapter for the bottom tab bar. Each MainBottomBean is drawn with its selected icon and title
 * color when its position equals the stored selected index, and with its unselected pair
 * otherwise. setSelector moves that index and redraws every tab.
 */
package com.dradetia.wm1207.main.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.main.bean.MainBottomBean;

import java.util.List;

public class MainBottomAdapter extends BaseQuickAdapter<MainBottomBean, BaseViewHolder> {
    /**
     * The index is a list position and is not range-checked; a value with no matching item leaves
     * every tab unselected.
     */
    private int isSelector = 0;//默认是首页被选择，做个状态保存

    public MainBottomAdapter(List<MainBottomBean> tabTitles) {
        super(R.layout.item_main_bottom_tab, tabTitles);
    }

    @Override
    protected void convert(BaseViewHolder holder, MainBottomBean item) {
        // The item's position is looked up in the data list, then compared with isSelector for
        // both the icon and the color.
        int itemPosition = getItemPosition(item);
        holder.setText(R.id.item_main_bottom_tab_title, item.getTab_title());
        holder.setImageResource(R.id.item_main_bottom_tab_image,
                isSelector == itemPosition ? item.getTap_image() : item.getTap_image_un_select());
        holder.setTextColor(R.id.item_main_bottom_tab_title, ContextCompat.getColor(getContext(),
                isSelector == itemPosition ? item.getTab_title_color() : item.getTab_title_color_un_select()));
    }

    //设置选择模式
    public void setSelector(int position) {
        // Selecting the tab that is already selected does nothing. Otherwise the whole list is
        // redrawn, so the old tab loses its highlight and the new one gains it.
        if (position != isSelector) {
            isSelector = position;
            notifyDataSetChanged();
        }
    }
}
