/*
 * Shows subject groups, each as a title above a non-scrolling two-column grid of child subjects,
 * with one selection list shared by all grids. Clicking a child makes it the only selection,
 * rebinds every group so all grids redraw against that list, and then reports the list through
 * I_SubjectAdapter.
 */
package com.dradetia.wm1207.find.adapter;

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

    private I_SubjectAdapter i_subjectAdapter;
    /**
     * Shared with every SubjectItemAdapter created here, and it holds at most one item;
     * getItem_selector returns this same list.
     */
    private ArrayList<SubjectItemBean> item_selector = new ArrayList<>();

    public SubjectAdapter(List<SubjectBean> objectList, I_SubjectAdapter i_subjectAdapter) {
        super(R.layout.item_subject, objectList);
        this.i_subjectAdapter = i_subjectAdapter;
    }

    public ArrayList<SubjectItemBean> getItem_selector() {
        return item_selector;
    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectBean item) {

        helper.setText(R.id.item_subject_title, item.getName());

        ArrayList<SubjectItemBean> children = item.getChildren();
        RecyclerView recyclerView = helper.getView(R.id.item_subject_recycler_view);
        // Scrolling is off in both directions so the child grid never scrolls on its own inside
        // the outer list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        SubjectItemAdapter subjectItemAdapter = new SubjectItemAdapter(children, item_selector);
        recyclerView.setAdapter(subjectItemAdapter);
        subjectItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                subjectItemAdapter.setItem(children.get(position));
                // Rebinding the outer list un-highlights the previous choice in other groups,
                // because each bind builds a new child adapter that reads the shared list.
                notifyDataSetChanged();

                // The listener is optional; when it is null the report is skipped.
                if (i_subjectAdapter != null) {
                    i_subjectAdapter.onItemClick(item_selector);
                }
            }
        });
    }

    public interface I_SubjectAdapter {
        void onItemClick(ArrayList<SubjectItemBean> item_selector);
    }
}
