/*
 * Shows one case-analysis question built from a ChapterInfoItemBean passed in the fragment
 * arguments. The case text is shown in a header view inside a top scroll view, and the
 * sub-questions are shown in a bottom-sheet list. On the first layout pass, the bottom list gets
 * four fifths of the container height and the scroll view gets the container height minus 150dp. A
 * bottom-sheet callback then shrinks the scroll view when the sheet expands and restores it when
 * the sheet collapses.
 */
package com.dradetia.wm1207.exam.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseFragment;
import com.dradetia.wm1207.exam.adapter.ComprehensiveBottomAdapter2;
import com.dradetia.wm1207.practice.bean.ChapterInfoItemBean;
import com.dradetia.wm1207.practice.bean.QuItemBean;
import com.dradetia.wm1207.view.QSHeaderView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

/**
 * 类描述:综合(案例分析)
 */
public class ComprehensiveFragment2 extends BaseFragment {


    /**
     * Argument key shared by newInstance and onCreate.
     */
    private static final String ARG_ITEM_BEAN = "ARG_ITEM_BEAN";
    private ChapterInfoItemBean infoItemBean;//章节信息
    private RecyclerView bottomRecyclerView;

    public static ComprehensiveFragment2 newInstance(ChapterInfoItemBean chapterInfoItemBean) {
        ComprehensiveFragment2 fragment = new ComprehensiveFragment2();
        Bundle args = new Bundle();
        args.putSerializable(ARG_ITEM_BEAN, chapterInfoItemBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Instances must be created through newInstance, because initView reads infoItemBean
            // without a null check.
            infoItemBean = (ChapterInfoItemBean) getArguments().getSerializable(ARG_ITEM_BEAN);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comprehensive;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View mRootView) {
        QSHeaderView qsHeaderView = mRootView.findViewById(R.id.qsHeaderView);
        qsHeaderView.setData(infoItemBean.getCase_metatype(), infoItemBean.getCase_content());
        // bottomRecyclerView must be assigned before initLayoutParams, since the layout listener
        // reads its params.
        initBottomRecyclerView(mRootView);
        //重置内容和底部的params
        initLayoutParams(mRootView);
    }

    /**
     * 重新布局内容区和底部区域可伸缩区域
     */
    private void initLayoutParams(View mRootView) {
        View base_group = mRootView.findViewById(R.id.base_group);
        View bottomGroup = mRootView.findViewById(R.id.bottom_group);
        NestedScrollView top_conntent = mRootView.findViewById(R.id.top_conntent);
        // The container's height is 0 until laid out, so sizing waits for the first global layout
        // pass.
        base_group.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int baseH = base_group.getHeight();

                ViewGroup.LayoutParams layoutParams = bottomRecyclerView.getLayoutParams();
                // With a baseH of 1000, (1000 / 5) * 4 gives 800px for the sub-question list.
                layoutParams.height = (baseH / 5) * 4;
                bottomRecyclerView.setLayoutParams(layoutParams);

                ViewGroup.LayoutParams contentParams = top_conntent.getLayoutParams();
                // At a density of 3 this is 1000 - 450 = 550px for the case text.
                contentParams.height = baseH - dp2px(getActivity(), 150);
                top_conntent.setLayoutParams(contentParams);

                // Removing the listener keeps the sizing to a single run; the setLayoutParams
                // calls would otherwise trigger it again on the next layout.
                base_group.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        BottomSheetBehavior.from(bottomGroup).addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

                Log.e("TAG", "onStateChanged: "+newState );

                int baseH = base_group.getHeight();
                ViewGroup.LayoutParams contentParams = top_conntent.getLayoutParams();
                // Only the expanded and collapsed states change the height; all other sheet states
                // leave it unchanged.
                switch (newState) {
                    case BottomSheetBehavior.STATE_EXPANDED:
                        // The 80 is in pixels, not dp: a baseH of 1000 leaves 120px of case text
                        // visible while the sheet is expanded.
                        contentParams.height = baseH / 5 - 80;
                        top_conntent.setLayoutParams(contentParams);
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        contentParams.height = baseH - dp2px(getActivity(), 150);
                        top_conntent.setLayoutParams(contentParams);
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

    }

    private void initBottomRecyclerView(View mRootView) {
        bottomRecyclerView = mRootView.findViewById(R.id.bottom_recyclerView);
        bottomRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ArrayList<QuItemBean> list = infoItemBean.getQu_list();
        // The adapter receives the question list as stored in the bean, along with the whole bean.
        ComprehensiveBottomAdapter2 adapter = new ComprehensiveBottomAdapter2(list,infoItemBean);
        bottomRecyclerView.setAdapter(adapter);
    }

    /**
     * Loads nothing remotely; everything comes from the argument bean.
     */
    @Override
    protected void getData(int mPage, boolean b) {

    }

    /**
     * dp 转 px
     */
    public static int dp2px(Context context, float dpValue) {
        // The float result is truncated, so 150dp at a density of 2.625 becomes 393px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

}
