/*
 * Shows TeacherItemBean rows in a vertical RecyclerView, filled only by the host through setData,
 * since getData fetches nothing. The list and adapter are created with the fragment, so setData
 * may run before initView. initView attaches the adapter to the layout's RecyclerView and gives it
 * an EmptyView for the no-teacher case.
 */
package com.dradetia.wm1207.shop.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseFragment;
import com.dradetia.wm1207.shop.adapter.TeacherAdapter;
import com.dradetia.wm1207.shop.bean.TeacherItemBean;
import com.dradetia.wm1207.view.EmptyView;

import java.util.ArrayList;
import java.util.List;

public class TeacherFragment extends BaseFragment {

    /**
     * Handed to the adapter when both are built at field initialisation, so neither depends on the
     * view.
     */
    private List<TeacherItemBean> mItems = new ArrayList<>();
    private TeacherAdapter mTeacherAdapter = new TeacherAdapter(mItems);

    public static TeacherFragment newInstance() {
        return new TeacherFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recyclerview;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mTeacherAdapter);
        EmptyView emptyView = new EmptyView(getActivity(), null);
        emptyView.setData(EmptyView.NO_GOODS_TEACHER);
        mTeacherAdapter.setEmptyView(emptyView);
    }

    /**
     * Left empty: rows come only through setData.
     */
    @Override
    protected void getData(int mPage, boolean isShowDialog) {

    }

    public void setData(List<TeacherItemBean> teachers) {
        // A null list is ignored and the current rows stay. The adapter exists before the view, so
        // this may come first.
        if (teachers == null) return;
        mTeacherAdapter.setList(teachers);

    }
}
