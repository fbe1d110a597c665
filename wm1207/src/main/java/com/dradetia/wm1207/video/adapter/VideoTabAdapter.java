/*
 * Renders a row of string tabs and styles the selected one with darker, 16-size text and a visible
 * cursor view, while every other tab gets lighter, 14-size text and a hidden cursor. Callers pick
 * a tab through selectorItem, which redraws all rows.
 */
package com.dradetia.wm1207.video.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;

import java.util.ArrayList;
import java.util.List;

public class VideoTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Holds at most one name, and only selectorItem changes it; matching is by string equality, so
     * duplicate tab labels would all be highlighted together.
     */
    private List<String> select = new ArrayList<>();

    public VideoTabAdapter(List<String> data) {
        super(R.layout.item_video_tab, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String data) {
        helper.setText(R.id.item_video_tab_title, data);
        helper.setTextColor(R.id.item_video_tab_title, ContextCompat.getColor(getContext(),
                select.contains(data) ? R.color.color_333333 : R.color.color_666666));
        ((TextView) helper.getView(R.id.item_video_tab_title)).setTextSize(select.contains(data) ? 16 : 14);
        helper.getView(R.id.item_video_tab_cursor).setVisibility(select.contains(data) ? View.VISIBLE : View.GONE);
    }

    public void selectorItem(String name) {
        select.clear();
        select.add(name);
        notifyDataSetChanged();
    }

}
