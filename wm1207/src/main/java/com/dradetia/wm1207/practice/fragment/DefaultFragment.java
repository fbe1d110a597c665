/*
 * Inflates the default layout and leaves it as it is: no views are wired and getData loads
 * nothing.
 */
package com.dradetia.wm1207.practice.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseFragment;

public class DefaultFragment extends BaseFragment {

    public DefaultFragment() {

    }

    /**
     * No arguments bundle is set, so getArguments in onCreate returns null.
     */
    public static DefaultFragment newInstance() {
        return new DefaultFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_default;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View rootView) {

    }

    @Override
    protected void getData(int page, boolean isNextPage) {

    }

}
