/*
 * Shows one group question built from a ChapterInfoItemBean passed in the fragment arguments. The
 * shared material is shown in a top list with a header, and the sub-questions sit in a
 * bottom-sheet list; an answer-analysis footer is added only for action types 3 and 4. Both lists
 * are created first, then sized on the first layout pass: the bottom list gets four fifths of the
 * container height, and the top list gets the container height minus 150dp. A bottom-sheet
 * callback then shrinks the top list when the sheet expands and restores it when the sheet
 * collapses.
 */
package com.dradetia.wm1207.exam.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseFragment;
import com.dradetia.wm1207.exam.adapter.CompatibilityBottomAdapter2;
import com.dradetia.wm1207.practice.adapter.CompatibilityContentAdapter;
import com.dradetia.wm1207.practice.bean.ChapterInfoItemBean;
import com.dradetia.wm1207.view.QSHeaderView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * 类描述:兼容(分组题)
 */
public class CompatibilityFragment2 extends BaseFragment {


    /**
     * Argument key shared by newInstance, which stores the bean, and onCreate, which reads it
     * back.
     */
    private static final String ARG_ITEM_BEAN = "ARG_ITEM_BEAN";
    private ChapterInfoItemBean infoItemBean;//章节信息
    private RecyclerView contentRecyclerView;
    private RecyclerView bottomRecyclerView;


    public static CompatibilityFragment2 newInstance(ChapterInfoItemBean chapterInfoItemBean) {
        CompatibilityFragment2 fragment = new CompatibilityFragment2();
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
        return R.layout.fragment_compatibility;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View mRootView) {
        // Both lists must be assigned before initLayoutParams runs, since its listeners read
        // contentRecyclerView and bottomRecyclerView.
        initContentRecyclerView(mRootView);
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
        // The container's height is still 0 before layout, so the sizing waits for the first
        // global layout pass.
        base_group.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int baseH = base_group.getHeight();

                ViewGroup.LayoutParams layoutParams = bottomRecyclerView.getLayoutParams();
                // Integer division happens first: a baseH of 1000 gives 200 * 4 = 800px, and 1003
                // also gives 800px.
                layoutParams.height = (baseH / 5) * 4;
                bottomRecyclerView.setLayoutParams(layoutParams);

                ViewGroup.LayoutParams contentParams = contentRecyclerView.getLayoutParams();
                // At a density of 3, 150dp is 450px, so a baseH of 1000 leaves 550px for the
                // content list.
                contentParams.height = baseH - dp2px(getActivity(), 150);
                contentRecyclerView.setLayoutParams(contentParams);

                // Removing the listener makes the sizing run only once; the setLayoutParams calls
                // above request another layout, which would otherwise re-enter this listener.
                base_group.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // BottomSheetBehavior.from requires bottom_group to be a child of a CoordinatorLayout that
        // has a BottomSheetBehavior, and throws otherwise.
        BottomSheetBehavior.from(bottomGroup).addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

                Log.e("TAG", "onStateChanged: " + newState);
                int baseH = base_group.getHeight();
                ViewGroup.LayoutParams contentParams = contentRecyclerView.getLayoutParams();
                // Only the expanded and collapsed states resize the list; dragging, settling and
                // the other states leave its height as it was.
                switch (newState) {
                    case BottomSheetBehavior.STATE_EXPANDED:
                        // The 80 here is raw pixels, not dp: a baseH of 1000 gives 200 - 80 =
                        // 120px.
                        contentParams.height = baseH / 5 - 80;
                        contentRecyclerView.setLayoutParams(contentParams);
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        // Collapsing restores the same height that the first layout pass set.
                        contentParams.height = baseH - dp2px(getActivity(), 150);
                        contentRecyclerView.setLayoutParams(contentParams);
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

    }

    private void initContentRecyclerView(View mRootView) {
        contentRecyclerView = mRootView.findViewById(R.id.recyclerView);
        contentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        CompatibilityContentAdapter adapter = new CompatibilityContentAdapter(infoItemBean.getItemList());
        // Inflating with a null parent means the layout params in the header's XML root are not
        // applied.
        View headView =  LayoutInflater.from(getContext()).inflate(R.layout.item_compatibility_header, null, false);
        adapter.setHeaderView(headView);
        contentRecyclerView.setAdapter(adapter);
    }

    private void initBottomRecyclerView(View mRootView) {
        bottomRecyclerView = mRootView.findViewById(R.id.bottom_recyclerView);
        bottomRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        CompatibilityBottomAdapter2 adapter = new CompatibilityBottomAdapter2(infoItemBean.getQu_list(), infoItemBean);

        View footerView = LayoutInflater.from(getContext()).inflate(R.layout.foot_view_analysis, null, false);
        View analysisGroup = footerView.findViewById(R.id.answer_analysis_group);
        QSHeaderView qsHeaderView = footerView.findViewById(R.id.answer_analysis);
        // The analysis data is set even when the footer ends up not being attached.
        qsHeaderView.setData(infoItemBean.getAn_detail_metatype(), infoItemBean.getAn_detail_content());
        // 仅这两种操作类型显示答案解析
        switch (infoItemBean.getAction_type()) {
            // For action types 3 and 4 the analysis group is made visible and the footer is
            // attached; for any other type the footer is never added.
            case 3:
            case 4:
                analysisGroup.setVisibility(View.VISIBLE);
                adapter.setFooterView(footerView);
                break;
            default:
                break;
        }

        bottomRecyclerView.setAdapter(adapter);
    }

    /**
     * Loads nothing remotely, because all content comes from the bean in the arguments.
     */
    @Override
    protected void getData(int mPage, boolean b) {

    }

    /**
     * dp 转 px
     */
    public static int dp2px(Context context, float dpValue) {
        // applyDimension returns a float and the cast truncates it: 150dp at a density of 2.625 is
        // 393.75, which becomes 393px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

}
