/*
 * Shows subject groups, each a title above a non-scrolling two-column grid of its children, built
 * by a fresh SubjectItemAdapter on every bind. All child adapters receive the same item_selector
 * list. A tap in any group therefore replaces the single shared selection through setItem,
 * notifyDataSetChanged redraws every group so that the old highlight disappears, and the listener
 * gets the updated list.
 */
package com.dradetia.wm1207.homepage.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.homepage.bean.SubjectBean;
import com.dradetia.wm1207.homepage.bean.SubjectItemBean;

import java.util.ArrayList;
import java.util.List;

public class SubjectAdapter extends BaseQuickAdapter<SubjectBean, BaseViewHolder> {

    //所有分组共用的选中项
    private ArrayList<SubjectItemBean> item_selector = new ArrayList<>();
    /**
     * May be null; the click handler checks it before calling.
     */
    private I_SubjectAdapter i_subjectAdapter;

    public SubjectAdapter(List<SubjectBean> data, I_SubjectAdapter subjectAdapter) {
        super(R.layout.item_subject, data);
        this.i_subjectAdapter = subjectAdapter;
    }

    /**
     * Returns the live list, not a copy, so callers see later selections and any change they make
     * alters the shared state.
     */
    public ArrayList<SubjectItemBean> getItem_selector() {
        return item_selector;
    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectBean item) {

        helper.setText(R.id.item_subject_title, item.getName());

        ArrayList<SubjectItemBean> children = item.getChildren();
        RecyclerView recyclerView = helper.getView(R.id.item_subject_recycler_view);
        // Scrolling is disabled both ways so that the outer list does the scrolling and the grid
        // just lays out all of its children.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        // Passing item_selector by reference is what links the groups: setItem in any child
        // adapter clears and refills this one list.
        SubjectItemAdapter subjectItemAdapter = new SubjectItemAdapter(children, item_selector);
        recyclerView.setAdapter(subjectItemAdapter);
        subjectItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                subjectItemAdapter.setItem(children.get(position));
                // Refreshing the outer adapter rebinds every group, so a previously highlighted
                // tile in another group is redrawn unselected. Notifying only the child adapter
                // would leave that tile highlighted.
                notifyDataSetChanged();
                if (i_subjectAdapter != null) {
                    i_subjectAdapter.onItemClick(item_selector);
                }
            }
        });

    }

    /**
     * 选中项回调监听器
     */
    public interface I_SubjectAdapter {
        void onItemClick(ArrayList<SubjectItemBean> item);
    }
}
