package com.dradetia.wm1207.shop.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseFragment;
import com.dradetia.wm1207.shop.adapter.GoodsIntroduceAdapter;
import com.dradetia.wm1207.view.EmptyView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the goods introduction text as list rows. The text arrives through setData, and this
 * fragment fetches nothing itself.
 */
public class IntroduceFragment extends BaseFragment {


    // items is handed to the adapter, and setData adds to it before notifying the adapter. Both
    // exist before the view does, so the text may arrive first.
    private List<String> items = new ArrayList<>();
    private GoodsIntroduceAdapter mWebViewAdapter = new GoodsIntroduceAdapter(items);

    public static IntroduceFragment newInstance() {
        return new IntroduceFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recyclerview;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerView.setAdapter(mWebViewAdapter);
        EmptyView emptyView = new EmptyView(getActivity(), null);
        emptyView.setData(EmptyView.NO_GOODS_INFO);
        mWebViewAdapter.setEmptyView(emptyView);
    }

    @Override
    protected void getData(int mPage, boolean isShowDialog) {

    }

    public void setData(String introduce) {
        // Null or empty text is ignored. Each other call appends another row rather than replacing
        // the last one.
        if (TextUtils.isEmpty(introduce)) return;
        items.add(introduce);
        mWebViewAdapter.notifyDataSetChanged();

    }
}
