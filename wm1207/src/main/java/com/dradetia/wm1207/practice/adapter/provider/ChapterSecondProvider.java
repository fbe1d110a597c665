/*
 * Binds second-level chapter rows (view type 2, layout item_node_chapter_second) in the node-tree
 * chapter list and handles taps on them. convert only writes the node's name into the title view.
 * A tap first toggles the node: it collapses the node if it is expanded and otherwise calls
 * expandAndCollapseOther. It then opens ChapterActivity with the constructor's category and the
 * node's id and name when MMKVUtils.isLogin() is true, or LoginActivity otherwise.
 */
package com.dradetia.wm1207.practice.adapter.provider;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.login.LoginActivity;
import com.dradetia.wm1207.practice.ChapterActivity;
import com.dradetia.wm1207.practice.bean.ChapterSecondBean;
import com.dradetia.wm1207.utils.MMKVUtils;

/**
 * Description : 创建二级adapter类
 */
public class ChapterSecondProvider extends BaseNodeProvider {

    /**
     * Passed unchanged to every ChapterActivity launch from this provider; only the constructor
     * assigns it.
     */
    private int chapter_category;

    public ChapterSecondProvider(int chapter_category) {
        this.chapter_category = chapter_category;
    }

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_node_chapter_second;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        ChapterSecondBean chapterSecondBean = (ChapterSecondBean) data;
        helper.setText(R.id.item_second_title, chapterSecondBean.getName());
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        ChapterSecondBean chapterSecondBean = (ChapterSecondBean) data;
        if (chapterSecondBean.isExpanded()) {
            getAdapter().collapse(position);
        } else {
            getAdapter().expandAndCollapseOther(position);

        }

        if (MMKVUtils.isLogin()) {
            String id = chapterSecondBean.getId();
            String name = chapterSecondBean.getName();
            ChapterActivity.actionStart(getContext(), ChapterActivity.ACTION_TYPE_DEFAULT, chapter_category, id, name);
        } else {
            LoginActivity.actionStart(getContext(), 0);
        }
    }
}
