/*
 * Shows one single-choice question as a list, with the question in a header and one row per option
 * from the item bean. In the answerable action types, a tap stores the tapped option's item number
 * as the bean's selected answer and redraws the rows, so each tap replaces the previous choice. A
 * footer with the stored answer, a right or wrong icon and the analysis is attached only in action
 * types 3 and 4. There is no confirm button and no host callback.
 */
package com.dradetia.wm1207.exam.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseFragment;
import com.dradetia.wm1207.exam.adapter.SingleChoiceAdapter;
import com.dradetia.wm1207.practice.bean.ChapterInfoItemBean;
import com.dradetia.wm1207.practice.bean.ChapterOptionBean;
import com.dradetia.wm1207.view.QSHeaderView;

public class SingleChoiceFragment extends BaseFragment implements OnItemClickListener {

    /**
     * Key for the serialized bean in the arguments bundle; newInstance writes it and onCreate
     * reads it back.
     */
    private static final String ARG_ITEM_BEAN = "ARG_ITEM_BEAN";


    private ChapterInfoItemBean infoItemBean;
    private SingleChoiceAdapter singleChoiceAdapter;

    public static SingleChoiceFragment newInstance(ChapterInfoItemBean bean) {
        SingleChoiceFragment fragment = new SingleChoiceFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_ITEM_BEAN, bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // initView reads the bean without a null check, so the fragment should be built
            // through newInstance.
            infoItemBean = (ChapterInfoItemBean) getArguments().getSerializable(ARG_ITEM_BEAN);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recyclerview;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {
        int action_type = infoItemBean.getAction_type();
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        singleChoiceAdapter = new SingleChoiceAdapter(infoItemBean.getItemList(),infoItemBean);
        QSHeaderView headerView = new QSHeaderView(getContext(), null);
        headerView.setData(infoItemBean.getQu_metatype(), infoItemBean.getQu_content());
        singleChoiceAdapter.setHeaderView(headerView);

        // Inflated without a parent; the adapter receives it as a footer only inside the review
        // branch below.
        View footView = LayoutInflater.from(getContext()).inflate(R.layout.foot_view_analysis, null, false);

        View answerGroup = footView.findViewById(R.id.answer_group);
        TextView myAnswerView = footView.findViewById(R.id.my_answer);
        ImageView   myAnswerImage = footView.findViewById(R.id.my_answer_image);
        TextView correctAnswer = footView.findViewById(R.id.right_key);
        correctAnswer.setText(infoItemBean.getAnswer());

        View answerAnalysisGroup = footView.findViewById(R.id.answer_analysis_group);//用于判断是都展示答案解析内容
        QSHeaderView answerAnalysis = footView.findViewById(R.id.answer_analysis);
        answerAnalysis.setData(infoItemBean.getAn_detail_metatype(),infoItemBean.getAn_detail_content());

            if (action_type == 3 || action_type == 4) {//收藏错题模式,有答案解析
                answerAnalysisGroup.setVisibility(View.VISIBLE);
                answerGroup.setVisibility(View.VISIBLE);
                myAnswerView.setText(infoItemBean.getSelector_answer());
                    // There is no separate empty-answer branch here: an empty selection is simply
                    // unequal to the answer and shows the error icon.
                    myAnswerImage.setImageResource(infoItemBean.getAnswer().equals(infoItemBean.getSelector_answer()) ?
                            R.drawable.icon_right : R.drawable.icon_error);

                singleChoiceAdapter.setFooterView(footView);
            }
        recyclerView.setAdapter(singleChoiceAdapter);
        singleChoiceAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void getData(int pageIndex, boolean isRefresh) {

    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        int action_type = infoItemBean.getAction_type();
        if (action_type == 1 || action_type == 2 || action_type == 11) {//只有正常做题,和复盘和错题时可以选择
            // Setting the answer to the tapped item number overwrites any earlier pick; for
            // example, tapping B after A leaves "B".
            ChapterOptionBean item = (ChapterOptionBean) singleChoiceAdapter.getData().get(position);
            infoItemBean.setSelector_answer(item.getItem_number());
            // Full refresh so the previously selected row is cleared and the new one is marked.
            singleChoiceAdapter.notifyDataSetChanged();
        }
    }

}
