/*
 * Shows one multiple-choice question as a list: a header with the question, one row per option
 * from the item bean, and a footer with a confirm button and the answer and analysis area. Tapping
 * an option toggles its item number in the bean's hash map. The selected-answer string is then
 * rebuilt from the sorted keys, so the bean itself carries the user's choice. The confirm button
 * only asks the host to move on through nextPosition. When the bean's action type is 3 or 4, the
 * footer shows the stored answer, a right or wrong icon and the analysis, and hides the confirm
 * button.
 */
package com.dradetia.wm1207.exam.fragment;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.dradetia.wm1207.exam.adapter.MultipleChoiceAdapter;
import com.dradetia.wm1207.practice.bean.ChapterInfoItemBean;
import com.dradetia.wm1207.practice.bean.ChapterOptionBean;
import com.dradetia.wm1207.utils.LogUtils;
import com.dradetia.wm1207.view.QSHeaderView;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.HashMap;

public class MultipleChoiceFragment extends BaseFragment implements View.OnClickListener, OnItemClickListener{

    private static final String ARG_ITEM_BEAN = "ARG_ITEMBEAN";
    private ChapterInfoItemBean infoItemBean;
    private MultipleChoiceAdapter multipleChoiceAdapter;
    /**
     * Host that moves to the next question; set by the factory constructor or, when still null,
     * looked up in onCreate.
     */
    private I_MultipleChoiceFragment iMultipleChoiceFragment;

    public interface I_MultipleChoiceFragment{
        void nextPosition();
    }

    /**
     * Used by newInstance; the listener is kept only in this instance, not in the arguments
     * bundle, so it does not survive re-creation.
     */
    public MultipleChoiceFragment(I_MultipleChoiceFragment iMultipleChoiceFragment) {
        this.iMultipleChoiceFragment = iMultipleChoiceFragment;
    }

    /**
     * Used when the framework re-creates the fragment, which leaves the listener null until
     * onCreate looks it up.
     */
    public MultipleChoiceFragment() {
    }

    public static MultipleChoiceFragment newInstance(ChapterInfoItemBean bean, I_MultipleChoiceFragment iMultipleChoiceFragment) {
        MultipleChoiceFragment fragment = new MultipleChoiceFragment(iMultipleChoiceFragment);
        Bundle args = new Bundle();
        args.putSerializable(ARG_ITEM_BEAN, bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bean is shared state: the adapter and initAction both read and write its selected
        // answer and hash map.
        if (getArguments() != null) {
            infoItemBean = (ChapterInfoItemBean) getArguments().getSerializable(ARG_ITEM_BEAN);
        }
        // Looks at the parent fragment first, then the activity; if neither implements the
        // interface, the confirm button does nothing.
        if (iMultipleChoiceFragment == null) {
            if (getParentFragment() instanceof I_MultipleChoiceFragment) {
                iMultipleChoiceFragment = (I_MultipleChoiceFragment) getParentFragment();
            } else if (getActivity() instanceof I_MultipleChoiceFragment) {
                iMultipleChoiceFragment = (I_MultipleChoiceFragment) getActivity();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recyclerview;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // infoItemBean must already be set from the arguments in onCreate, since every step below
        // reads it.
        multipleChoiceAdapter = new MultipleChoiceAdapter(infoItemBean.getItemList(),infoItemBean);
        QSHeaderView headerView = new QSHeaderView(getContext(), null);
        headerView.setData(infoItemBean.getQu_metatype(), infoItemBean.getQu_content());
        multipleChoiceAdapter.setHeaderView(headerView);

        View footView = LayoutInflater.from(getContext()).inflate(R.layout.foot_view_analysis, null, false);

        TextView determineButton = footView.findViewById(R.id.determine_button);
        // Shown by default so an answerable question can be confirmed; hidden again below in
        // action types 3 and 4.
        determineButton.setVisibility(View.VISIBLE);
        determineButton.setOnClickListener(this);

        View answerGroup = footView.findViewById(R.id.answer_group);
        TextView myAnswerView = footView.findViewById(R.id.my_answer);
        ImageView myAnswerImage = footView.findViewById(R.id.my_answer_image);
        TextView correctAnswer = footView.findViewById(R.id.right_key);
        correctAnswer.setText(infoItemBean.getAnswer());

        View answerAnalysisGroup = footView.findViewById(R.id.answer_analysis_group);//用于判断是都展示答案解析内容
        QSHeaderView answerAnalysis = footView.findViewById(R.id.answer_analysis);
        answerAnalysis.setData(infoItemBean.getAn_detail_metatype(),infoItemBean.getAn_detail_content());
        int action_type = infoItemBean.getAction_type();
        if (action_type == 3 || action_type == 4) {//收藏错题模式,有答案解析
            myAnswerView.setText(infoItemBean.getSelector_answer());
            if (TextUtils.isEmpty(infoItemBean.getSelector_answer())) {//未进行选择
                myAnswerImage.setImageResource(R.drawable.icon_error);
            } else {
                // A plain string equality test, so the stored answer must match exactly; for
                // example "A,C" built by initAction matches an answer of "A,C".
                myAnswerImage.setImageResource(infoItemBean.getAnswer().equals(infoItemBean.getSelector_answer()) ?
                        R.drawable.icon_right : R.drawable.icon_error);
            }
            determineButton.setVisibility(View.GONE);
            answerAnalysisGroup.setVisibility(View.VISIBLE);
            answerGroup.setVisibility(View.VISIBLE);
        }
        // The footer is attached in every action type, not only in the review branch above.
        multipleChoiceAdapter.setFooterView(footView);

        recyclerView.setAdapter(multipleChoiceAdapter);
        multipleChoiceAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void getData(int pageIndex, boolean isRefresh) {

    }

    @Override
    public void onClick(View v) {
        // The selection is not checked here; the host decides what to do even when no option is
        // chosen.
        if (v.getId() == R.id.determine_button) {
            if (iMultipleChoiceFragment != null) {
                iMultipleChoiceFragment.nextPosition();
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Taps in any other action type are ignored, so the stored answer cannot change there.
        int action_type = infoItemBean.getAction_type();
        if (action_type == 1 || action_type == 2 || action_type == 11) {
            initAction(position);
        }
    }

    /**
     * 多选题的逻辑处理
     * @param position
     */
    private void initAction(int position) {
        ChapterOptionBean item = multipleChoiceAdapter.getItem(position);
        HashMap<String, String> hashMap = infoItemBean.getHashMap();
        // Keys and values are both the item number, so the map works as a set: a second tap on the
        // same option removes it.
        if (hashMap.containsKey(item.getItem_number())) {
            hashMap.remove(item.getItem_number());
        } else {
            hashMap.put(item.getItem_number(), item.getItem_number());
        }
        // Sorting makes the answer independent of tap order, because HashMap returns its keys in
        // no fixed order.
        Object[] objects = hashMap.keySet().toArray();
        Arrays.sort(objects);
        String s1;
        if (objects.length != 0) {
            // Gson writes the array as ["A","C"], and the regex strips quotes, braces and
            // brackets, leaving "A,C"; tapping C then A gives the same string.
            s1 = new Gson().toJson(objects).replaceAll("[\"\\{\\}\\[\\]]", "");
            infoItemBean.setSelector_answer(s1);
        } else {
            // With no keys left, the answer is reset to an empty string, which the review footer
            // treats as not answered.
            infoItemBean.setSelector_answer("");
        }
        LogUtils.e("TAG", infoItemBean.getSelector_answer());
        // Full refresh so every row redraws its checked state from the bean.
        multipleChoiceAdapter.notifyDataSetChanged();
    }
}
