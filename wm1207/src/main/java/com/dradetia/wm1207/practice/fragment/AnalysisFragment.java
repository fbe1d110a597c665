/*
 * Shows one case question as three header blocks: the case, the problem, and the answer analysis.
 * All three come from a ChapterInfoItemBean handed over through fragment arguments. newInstance
 * stores the bean, onCreate reads it back, and initView fills the views. The analysis block is
 * shown or hidden by the bean's action_type and the static ChapterActivity.is_show_answer_analysis
 * flag. That flag is read again whenever a "LIVE_EVENT_KEY_ANALYSIS" event arrives.
 */
package com.dradetia.wm1207.practice.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseFragment;
import com.dradetia.wm1207.practice.ChapterActivity;
import com.dradetia.wm1207.practice.bean.ChapterInfoItemBean;
import com.dradetia.wm1207.view.QSHeaderView;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class AnalysisFragment extends BaseFragment {

    private ChapterInfoItemBean itemBean;

    private View analysis_group;

    public AnalysisFragment() {
        // Required empty public constructor
    }


    /**
     * Puts the bean under the key "itemBean", the key onCreate reads. Because it travels in the
     * arguments, the bean comes back when the system recreates the fragment.
     */
    public static AnalysisFragment newInstance(ChapterInfoItemBean itemBean) {
        AnalysisFragment fragment = new AnalysisFragment();
        Bundle args = new Bundle();
        args.putSerializable("itemBean", itemBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // itemBean is assigned only when arguments exist, and initView dereferences it, so the
        // fragment must be created through newInstance.
        if (getArguments() != null) {
            itemBean = (ChapterInfoItemBean) getArguments().getSerializable("itemBean");
        }
    }


    @Override
    protected void initView(Bundle savedInstanceState, View view) {
        ((QSHeaderView) view.findViewById(R.id.qsHeaderView))
                .setData(itemBean.getCase_metatype(), itemBean.getCase_content());
        ((QSHeaderView) view.findViewById(R.id.qsHeaderView2))
                .setData(itemBean.getProblem(), itemBean.getProblem_content());

        // Kept in a field because the event observer in getData changes its visibility later.
        analysis_group = view.findViewById(R.id.analysis_group);
        ((QSHeaderView) view.findViewById(R.id.qsHeaderView3))
                .setData(itemBean.getAn_detail_metatype(), itemBean.getAn_detail_content());

        // Action types 1, 2 and 11 always hide the analysis; 3 and 4 always show it; 5 to 10
        // follow the static flag. For example, type 7 with the flag false gives GONE. Any other
        // value leaves the visibility set by the layout.
        switch (itemBean.getAction_type()) {
            case 1:
            case 2:
            case 11:
                analysis_group.setVisibility(View.GONE);
                break;
            case 5:
            case 6:
                analysis_group.setVisibility(ChapterActivity.is_show_answer_analysis ? View.VISIBLE : View.GONE);
                break;
            case 7:
            case 8:
                analysis_group.setVisibility(ChapterActivity.is_show_answer_analysis ? View.VISIBLE : View.GONE);
                break;
            case 9:
            case 10:
                analysis_group.setVisibility(ChapterActivity.is_show_answer_analysis ? View.VISIBLE : View.GONE);
                break;
            case 3:
            case 4:
                analysis_group.setVisibility(View.VISIBLE);
                break;

        }

    }

    @Override
    protected void getData(int whichType, boolean isSwipLoadMore) {
        // The observer is bound to this fragment's lifecycle and ignores the posted Boolean. It
        // reads the static flag instead, so whoever posts must set
        // ChapterActivity.is_show_answer_analysis first. It also uses analysis_group, which only
        // initView assigns.
        LiveEventBus.get("LIVE_EVENT_KEY_ANALYSIS", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                analysis_group.setVisibility(ChapterActivity.is_show_answer_analysis ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_analysis_fragmment;
    }

}
