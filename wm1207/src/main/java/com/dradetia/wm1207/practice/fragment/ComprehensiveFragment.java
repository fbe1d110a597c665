/*
 * Shows one case-style item, with the case text in a scrollable top area and its sub-questions in
 * a list inside a bottom sheet. onCreate reads the item from the arguments, and initView then
 * builds the header and the list and sizes both areas after the base group's first layout. Bottom
 * sheet state changes resize the top area again. The list adapter calls back into onItemClick,
 * which acts only once every sub-question has a selection, and then files wrong answers or removes
 * an exam error entry depending on the action type and stored switches.
 */
package com.dradetia.wm1207.practice.fragment;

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
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseFragment;
import com.dradetia.wm1207.exam.model.ExamModel;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.practice.adapter.ComprehensiveBottomAdapter;
import com.dradetia.wm1207.practice.bean.ChapterInfoItemBean;
import com.dradetia.wm1207.practice.bean.QuItemBean;
import com.dradetia.wm1207.practice.model.ChapterModel;
import com.dradetia.wm1207.view.QSHeaderView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

public class ComprehensiveFragment extends BaseFragment implements ComprehensiveBottomAdapter.I_ComprehensiveBottomAdapter {

    /**
     * Built only when null, so a rebuilt view gets the same adapter instance and its selection
     * state back.
     */
    private ComprehensiveBottomAdapter bottomAdapter;
    /**
     * Filled in onCreate; initView and every later method read it without a null check, so the
     * fragment must be created through newInstance.
     */
    private ChapterInfoItemBean itemBean;
    private RecyclerView bottomRecyclerView;

    public static ComprehensiveFragment newInstance(ChapterInfoItemBean itemBean) {
        ComprehensiveFragment fragment = new ComprehensiveFragment();
        Bundle args = new Bundle();
        args.putSerializable("itemBean", itemBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            itemBean = (ChapterInfoItemBean) getArguments().getSerializable("itemBean");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comprehensive;
    }

    @Override
    protected void initView(Bundle savedInstanceState, final View rootView) {
        final View base_group = rootView.findViewById(R.id.base_group);
        final View bottomGroup = rootView.findViewById(R.id.bottom_group);
        final NestedScrollView top_conntent = rootView.findViewById(R.id.top_conntent);
        QSHeaderView qsHeaderView = rootView.findViewById(R.id.qsHeaderView);
        qsHeaderView.setData(itemBean.getCase_metatype(), itemBean.getCase_content());

        initBottomRecyclerView(rootView);


        // The height of base_group is zero until layout has run, so sizing waits for the first
        // global layout pass.
        base_group.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                int height = base_group.getHeight();
                ViewGroup.LayoutParams layoutParams = bottomRecyclerView.getLayoutParams();
                // Integer division truncates before the multiply: a height of 1003 px gives 1003 /
                // 5 = 200, then 200 * 4 = 800 px for the list.
                layoutParams.height = height / 5 * 4;
                bottomRecyclerView.setLayoutParams(layoutParams);
                ViewGroup.LayoutParams layoutParams2 = top_conntent.getLayoutParams();
                // The top area keeps 150 dp clear; at density 2 on a 1000 px group this is 1000 -
                // 300 = 700 px.
                layoutParams2.height = height - dp2px(getActivity(), 150);
                top_conntent.setLayoutParams(layoutParams2);
                // Removing the listener makes the sizing run once; setLayoutParams requests
                // another layout, so leaving it registered would repeat this on every pass.
                base_group.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // bottom_group must be a direct child of a CoordinatorLayout for BottomSheetBehavior.from
        // to succeed; it throws otherwise.
        final BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomGroup);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                Log.e("TAG", "onStateChanged: " + newState);
                // The height is read again on each change rather than cached, so it follows any
                // later resize of base_group.
                int height = base_group.getHeight();
                ViewGroup.LayoutParams layoutParams2 = top_conntent.getLayoutParams();
                switch (newState) {
                    case BottomSheetBehavior.STATE_EXPANDED:
                        // When the sheet is open the top area shrinks to a fifth of the group
                        // minus 80 px: 1000 px gives 200 - 80 = 120 px.
                        layoutParams2.height = height / 5 - 80;
                        top_conntent.setLayoutParams(layoutParams2);
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        // Collapsing restores the same height that the first layout pass set.
                        layoutParams2.height = height - dp2px(getActivity(), 150);
                        top_conntent.setLayoutParams(layoutParams2);
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    private void initBottomRecyclerView(View rootView) {
        bottomRecyclerView = rootView.findViewById(R.id.bottom_recyclerView);
        bottomRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ArrayList<QuItemBean> list = itemBean.getQu_list();
        if (bottomAdapter == null) {
            bottomAdapter = new ComprehensiveBottomAdapter(list, itemBean);
            bottomAdapter.setiComprehensiveBottomAdapter(this);
        }
        bottomRecyclerView.setAdapter(bottomAdapter);
    }

    @Override
    protected void getData(int page, boolean isNextPage) {
        // The observer is bound to this fragment's lifecycle, so it fires only while the fragment
        // is started and is dropped on destroy; the Boolean payload is ignored and the list is
        // simply redrawn.
        LiveEventBus.get("LIVE_EVENT_KEY_ANALYSIS", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean v) {
                        bottomAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the list on each return to the foreground so rows pick up any change made
        // elsewhere, such as the analysis display switch.
        bottomAdapter.notifyDataSetChanged();
    }

    /**
     * Multiplies dp by the display density and truncates: 150 dp at density 2.75 is 412.5, which
     * becomes 412 px.
     */
    public static int dp2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpValue, context.getResources().getDisplayMetrics());
    }

    @Override
    public void onItemClick() {
        // Nothing happens until the number of selections equals the number of sub-questions, so
        // partial answers are never reported.
        if (bottomAdapter.getData().size() != bottomAdapter.getAddSelect().size()) {
            return;
        }
        // Only action types 8, 5 and 10 do anything here; any other type ends the method.
        switch (itemBean.getAction_type()) {
            case 8:
            case 5:
                // Filing wrong answers is off unless the ADD_ERROR_EXAM switch has been stored as
                // true.
                if (!MMKV.defaultMMKV().decodeBool("ADD_ERROR_EXAM", false))
                    return;
                // All wrong sub-answers go in one request as a JSON array; if nothing was wrong,
                // no request is sent.
                if (bottomAdapter.getAddError().size() > 0) {
                    ChapterModel.addWorngnote(getContext(), itemBean.getChapter_category(), itemBean.getChapter_category_id(), itemBean.getChapter_id(), itemBean.getId(), itemBean.getQtype(), new Gson().toJson(bottomAdapter.getAddError()));
                }
                break;
            case 10:
                // MMKV returns false for a key that is missing, so removal also needs the switch
                // to have been stored as true.
                if (!MMKV.defaultMMKV().decodeBool("REMOVE_ERROR_EXAM"))
                    return;
                if (bottomAdapter.getAddError().size() == 0) {
                    // The error entry is removed only when every sub-question was answered
                    // correctly; the id must parse as an integer or Integer.valueOf throws, and
                    // the response body is not used.
                    ExamModel.delExamErrorItem(getContext(), itemBean.getChapter_category(), itemBean.getChapter_category_id(), itemBean.getQtype(), Integer.valueOf(itemBean.getId()), new JsonCallback<ResponseBean>(getContext(),false) {
                        @Override
                        public void onSuccess(Response<ResponseBean> response) {

                        }
                    });
                }
                break;
        }
    }
}
