/*
 * Shows a compatibility question on two lists. The upper RecyclerView shows the shared options,
 * from the bean's item list, under an inflated header. A bottom-sheet RecyclerView holds the
 * sub-questions from qu_list, with a hidden AnalysisShow footer. List heights are sized from the
 * container after its first layout and resized as the sheet expands or collapses. Picking a
 * sub-question calls back into onComItemClick. That runs checkAll to reveal the analysis, and once
 * all sub-questions are answered it may file wrong answers or delete an error record, based on
 * action_type and MMKV flags. checkAll also runs on resume and on every "LIVE_EVENT_KEY_ANALYSIS"
 * event.
 */
package com.dradetia.wm1207.practice.fragment;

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
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseFragment;
import com.dradetia.wm1207.exam.model.ExamModel;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.practice.ChapterActivity;
import com.dradetia.wm1207.practice.adapter.CompatibilityBottomAdapter;
import com.dradetia.wm1207.practice.adapter.CompatibilityContentAdapter;
import com.dradetia.wm1207.practice.bean.ChapterInfoItemBean;
import com.dradetia.wm1207.practice.model.ChapterModel;
import com.dradetia.wm1207.view.AnalysisShow;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.mmkv.MMKV;

public class CompatibilityFragment extends BaseFragment implements CompatibilityBottomAdapter.I_CompatibilityBottomAdapter {


    /**
     * Read from the arguments in onCreate. Both list setups and checkAll dereference it, so the
     * fragment must be created through newInstance.
     */
    private ChapterInfoItemBean itemBean;

    private RecyclerView recyclerView;
    private RecyclerView bottomRecyclerView;
    private AnalysisShow analysisShow;
    private CompatibilityBottomAdapter bottomAdapter;
    private CompatibilityContentAdapter contentAdapter;

    public CompatibilityFragment() {
        // Required empty public constructor
    }


    public static CompatibilityFragment newInstance(ChapterInfoItemBean itemBean) {
        CompatibilityFragment fragment = new CompatibilityFragment();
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
    protected void initView(Bundle savedInstanceState, View view) {
        View base_group = view.findViewById(R.id.base_group);
        View bottomGroup = view.findViewById(R.id.bottom_group);

        // Both lists must be set up before the layout listener below is registered, because that
        // listener resizes recyclerView and bottomRecyclerView.
        initContentRecyclerView(view);

        // 初始化 Adapter。
        initBottomRecyclerView(view);


        ViewTreeObserver vto = base_group.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 此回调中可以获取视图的宽高，所以我们请求layout同时去除该监听
                int height = base_group.getHeight();

                ViewGroup.LayoutParams lp2 = bottomRecyclerView.getLayoutParams();

                // Integer division comes first. For a 1003 px container, 1003 / 5 = 200, times 4 =
                // 800 px for the sheet list.
                lp2.height = height / 5 * 4;
                bottomRecyclerView.setLayoutParams(lp2);

                ViewGroup.LayoutParams lp = recyclerView.getLayoutParams();

                // The content list gets the container height minus 150 dp. At density 2.0 that is
                // 1000 - 300 = 700 px.
                lp.height = height - dp2px(getActivity(), 150);
                recyclerView.setLayoutParams(lp);

                // Removing the listener makes the sizing run only once. Otherwise each
                // setLayoutParams would trigger another layout pass and call it again.
                base_group.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        /**
         * 得到控件的behavior
         */
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomGroup);

        /**
         * 此方法是拖拽是的回调监听
         */
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                Log.e("TAG", "onStateChanged: " + newState);

                // Reads the container's current height, so resizing follows the measured container
                // rather than the first-layout value.
                int height = base_group.getHeight();
                ViewGroup.LayoutParams lp = recyclerView.getLayoutParams();
                switch (newState) {

                    case BottomSheetBehavior.STATE_EXPANDED:
                        // Expanding shrinks the content list to a fifth of the container minus 80
                        // raw pixels (not dp). For 1000 px that is 120 px. Collapsing restores the
                        // initial formula; dragging, settling and other states leave the height
                        // alone.
                        lp.height = height / 5 - 80;
                        recyclerView.setLayoutParams(lp);
                        break;

                    case BottomSheetBehavior.STATE_COLLAPSED:
                        lp.height = height - dp2px(getActivity(), 150);
                        recyclerView.setLayoutParams(lp);
                        break;
                }

            }

            /**
             * 此方法是滑动时候的监听
             * @param bottomSheet
             * @param slideOffset
             */
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        Log.e("TAG", "View 状态" + behavior.getState());
    }

    private void initBottomRecyclerView(View view) {
        bottomRecyclerView = view.findViewById(R.id.bottom_recyclerView);
        bottomRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adapters are created once per fragment instance. When the view is rebuilt, the same
        // adapters, with their selection state, are attached to the new RecyclerViews.
        if (bottomAdapter == null) {

            // The adapter gets the sub-question list and the whole bean; getAddSelect and
            // getAddError on it are read later to judge progress.
            bottomAdapter = new CompatibilityBottomAdapter(itemBean.getQu_list(), itemBean);

            analysisShow = new AnalysisShow(getContext(), null, itemBean);

            // The footer starts hidden; only checkAll makes it visible.
            analysisShow.setVisibility(View.GONE);
            bottomAdapter.setFooterView(analysisShow);

            // Registers this fragment so the adapter's item clicks reach onComItemClick.
            bottomAdapter.setI_compatibilityBottomAdapter(this);
        }

        bottomRecyclerView.setAdapter(bottomAdapter);
    }

    /**
     * applyDimension multiplies dp by the screen density, and the cast truncates. 150 dp at
     * density 2.75 gives 412.5, stored as 412 px.
     */
    public static int dp2px(Context context, float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, context.getResources().getDisplayMetrics());
    }

    private void initContentRecyclerView(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (contentAdapter == null) {

            contentAdapter = new CompatibilityContentAdapter(itemBean.getItemList());

            // Inflated with a null parent, so the header's XML root layout params are not applied
            // here.
            View headerView = LayoutInflater.from(getContext()).inflate(R.layout.item_compatibility_header, null, false);

            contentAdapter.setHeaderView(headerView);
        }
        recyclerView.setAdapter(contentAdapter);
    }


    @Override
    protected void getData(int whichType, boolean isSwipLoadMore) {
        // The Boolean payload is ignored; checkAll reads the static ChapterActivity flag instead.
        LiveEventBus.get("LIVE_EVENT_KEY_ANALYSIS", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                checkAll();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Running the check again on resume picks up any flag change made while the fragment was
        // off screen.
        checkAll();

    }

    /**
     * 判断 显示答案和解析
     */
    private void checkAll() {
        // Types 6 and 9 follow the flag whatever the answers. Other types change the footer only
        // when every sub-question is selected. With 3 sub-questions and 2 selected, visibility
        // stays as it was, so a footer already shown is never hidden here.
        if (itemBean.getAction_type() == 6 || itemBean.getAction_type() == 9) {
            analysisShow.setVisibility(ChapterActivity.is_show_answer_analysis ? View.VISIBLE : View.GONE);
        } else {
            int selectedSize = bottomAdapter.getAddSelect().size();
            if (selectedSize == bottomAdapter.getData().size()) {
                analysisShow.setVisibility(ChapterActivity.is_show_answer_analysis ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * 当小题被选中时
     */
    @Override
    public void onComItemClick() {
        checkAll();

        // Uses the same all-answered test as checkAll. Each click after that point passes it again
        // and repeats the request below.
        int selectedSize = bottomAdapter.getAddSelect().size();
        if (selectedSize == bottomAdapter.getData().size()) {

            switch (itemBean.getAction_type()) {
                case 5:
                case 8:
                    // For types 5 and 8, wrong answers are sent only when the "ADD_ERROR_EXAM"
                    // MMKV flag is true (it defaults to false) and at least one is recorded. They
                    // are sent as the JSON of the adapter's error list.
                    if (MMKV.defaultMMKV().decodeBool("ADD_ERROR_EXAM", false)) {
                        if (bottomAdapter.getAddError().size() > 0) {
                            ChapterModel.addWorngnote(getContext(),
                                    itemBean.getChapter_category(),
                                    itemBean.getChapter_category_id(),
                                    itemBean.getChapter_id(),
                                    itemBean.getId(), itemBean.getQtype(),
                                    new Gson().toJson(bottomAdapter.getAddError()));
                        }
                    }
                    break;
                case 10:
                    // The one-argument decodeBool returns false when the key is absent. For type
                    // 10, the error record is deleted only when this attempt has no wrong answers.
                    // The success callback is empty, so the result is not acted on.
                    if (MMKV.defaultMMKV().decodeBool("REMOVE_ERROR_EXAM")) {
                        if (bottomAdapter.getAddError().size() == 0) {
                            // 当勾选完了就删除错题
                            ExamModel.delExamErrorItem(getContext(),
                                    itemBean.getChapter_category(),
                                    itemBean.getChapter_category_id(),
                                    itemBean.getQtype(), itemBean.getId(),
                                    new JsonCallback<ResponseBean>(getContext(), false) {
                                        @Override
                                        public void onSuccess(Response<ResponseBean> response) {
                                        }
                                    });
                        }
                    }
                    break;
            }
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_compatibility;
    }

}
