package com.dradetia.wm1207.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of every page: inflates getLayoutId, calls initView each time the view is made and
 * getData(1, true) once per fragment instance, after the first initView.
 */
public abstract class BaseFragment extends Fragment {

    private boolean isDataLoaded = false;

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState, View rootView);

    protected abstract void getData(int page, boolean flag);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState, view);
        if (!isDataLoaded) {
            isDataLoaded = true;
            getData(1, true);
        }
    }
}
