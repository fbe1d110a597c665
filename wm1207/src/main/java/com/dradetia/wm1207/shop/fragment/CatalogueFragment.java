/*
 * Shows CatalogueLiveBean rows in a vertical RecyclerView, filled only from outside through
 * setData, since getData fetches nothing. The adapter is created with the fragment, so rows can be
 * set before initView runs. initView attaches the adapter to the layout's RecyclerView and gives
 * it an EmptyView for the no-catalogue case.
 */
package com.dradetia.wm1207.shop.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseFragment;
import com.dradetia.wm1207.shop.adapter.CatalogueAdapter;
import com.dradetia.wm1207.shop.adapter.provider.CatalogueLiveBean;
import com.dradetia.wm1207.view.EmptyView;

import java.util.List;

public class CatalogueFragment extends BaseFragment {

    /**
     * Built at field initialisation rather than in initView, so setData never finds it null.
     */
    private CatalogueAdapter catalogueAdapter = new CatalogueAdapter();

    public static CatalogueFragment newInstance() {
        return new CatalogueFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recyclerview;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(catalogueAdapter);
        EmptyView emptyView = new EmptyView(getActivity(), null);
        emptyView.setData(EmptyView.NO_GOODS_CATALOGUE);
        catalogueAdapter.setEmptyView(emptyView);
    }

    /**
     * Left empty: the host supplies rows through setData instead.
     */
    @Override
    protected void getData(int mPage, boolean isShowDialog) {

    }

    public void setData(List<CatalogueLiveBean> datas) {
        // A null list is ignored and the current rows stay. setList replaces the rows instead of
        // appending. The adapter exists before the view, so this may come first.
        if (datas == null) return;
        catalogueAdapter.setList(datas);
    }

}
