/*
 * A placeholder question-bank page that only inflates fragment_default; its view setup and
 * data-loading hooks are empty, and it keeps no state.
 */
package com.dradetia.wm1207.questionbank.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseFragment;

public class DefaultFragment extends BaseFragment {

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
        // This layout is the only content the page supplies; no views in it are bound.
        return R.layout.fragment_default;
    }

    @Override
    protected void initView(Bundle savedInstanceStance, View view) {

    }

    @Override
    protected void getData(int PAGE, boolean isLoadMore) {

    }
}
