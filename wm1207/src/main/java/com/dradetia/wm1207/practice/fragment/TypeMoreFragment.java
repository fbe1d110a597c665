/*
 * Shows one multiple-choice question as a list: the question content is the header, the options
 * are rows, and a footer holds a confirm button, the user's answer with a right or wrong icon, the
 * correct key and an analysis block. The ChapterInfoItemBean from the arguments is the shared
 * state: option taps toggle item numbers in its selection list and rebuild its selected answer
 * string. Once its determine flag is set, further taps are ignored, and the analysis visibility
 * follows ChapterActivity's static flag, which is applied again on each LiveEventBus analysis
 * event. Confirming needs at least two picks; it then reveals the result, reports it to
 * ChapterActivity and, for some action types, adds or removes a wrong-question record. Action
 * types 6 and 9 open already answered.
 */
package com.dradetia.wm1207.practice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseFragment;
import com.dradetia.wm1207.exam.model.ExamModel;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.practice.ChapterActivity;
import com.dradetia.wm1207.practice.adapter.TypeMoreAdapter;
import com.dradetia.wm1207.practice.bean.ChapterInfoItemBean;
import com.dradetia.wm1207.practice.bean.ChapterOptionBean;
import com.dradetia.wm1207.practice.model.ChapterModel;
import com.dradetia.wm1207.utils.DialogUtils;
import com.dradetia.wm1207.utils.LogUtils;
import com.dradetia.wm1207.utils.ToastUtils;
import com.dradetia.wm1207.view.QSHeaderView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Collections;

public class TypeMoreFragment extends BaseFragment implements View.OnClickListener, OnItemClickListener {
    private TextView determineButton;
    private View footView;    //页脚
    private TypeMoreAdapter typeMoreAdapter;
    private View answerAnalysisGroup;
    private TextView myAnswer;
    private ImageView myAnswerImage;
    /**
     * Set only in onCreate from the arguments; initView and the click paths dereference it without
     * a null check, so the fragment has to be built through newInstance.
     */
    private ChapterInfoItemBean itemBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_type;
    }

    public static TypeMoreFragment newInstance(ChapterInfoItemBean itemBean) {
        TypeMoreFragment fragment = new TypeMoreFragment();
        Bundle args = new Bundle();
        // The key must match the one onCreate reads back.
        args.putSerializable("itemBean", itemBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            itemBean = (ChapterInfoItemBean) getArguments().getSerializable("itemBean");
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {
        RecyclerView rv = view.findViewById(R.id.type_recyclerView);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter, header and footer are built only once per fragment instance. If the view is
        // recreated, the same adapter is attached again, so the footer views and the bean's
        // selection survive.
        if (typeMoreAdapter == null) {
            typeMoreAdapter = new TypeMoreAdapter(itemBean.getItemList(), itemBean);
            QSHeaderView headerView = new QSHeaderView(getContext(), null);
            headerView.setData(itemBean.getQu_metatype(), itemBean.getQu_content());
            typeMoreAdapter.setHeaderView(headerView);
            footView = LayoutInflater.from(getContext()).inflate(R.layout.foot_view_analysis, null, false);
            determineButton = footView.findViewById(R.id.determine_button);
            determineButton.setVisibility(View.VISIBLE);
            determineButton.setOnClickListener(this);
            myAnswer = footView.findViewById(R.id.my_answer);
            myAnswerImage = footView.findViewById(R.id.my_answer_image);
            TextView rightKey = footView.findViewById(R.id.right_key);
            rightKey.setText(itemBean.getAnswer());
            answerAnalysisGroup = footView.findViewById(R.id.answer_analysis_group);
            QSHeaderView answerAnalysis = footView.findViewById(R.id.answer_analysis);
            answerAnalysis.setData(itemBean.getAn_detail_metatype(), itemBean.getAn_detail_content());
            // Type 6 fills the selection with the correct key and type 9 restores the stored user
            // answer. Both hide the confirm button and show the result at once. Any other type
            // leaves the footer as inflated, with the confirm button visible.
            switch (itemBean.getAction_type()) {
                case 6:
                    itemBean.setDetermine(true);
                    itemBean.setSelector_answer(itemBean.getAnswer());
                    answerAnalysisGroup.setVisibility(ChapterActivity.is_show_answer_analysis ? View.VISIBLE : View.GONE);
                    determineButton.setVisibility(View.GONE);
                    myAnswer.setText(itemBean.getSelector_answer());
                    myAnswerImage.setImageResource(!itemBean.getAnswer().equals(itemBean.getSelector_answer()) ? R.drawable.icon_error : R.drawable.icon_right);
                    footView.findViewById(R.id.answer_group).setVisibility(View.VISIBLE);
                    break;
                case 9:
                    itemBean.setDetermine(true);
                    itemBean.setSelector_answer(itemBean.getUser_answer());
                    answerAnalysisGroup.setVisibility(ChapterActivity.is_show_answer_analysis ? View.VISIBLE : View.GONE);
                    determineButton.setVisibility(View.GONE);
                    myAnswer.setText(itemBean.getSelector_answer());
                    myAnswerImage.setImageResource(!itemBean.getAnswer().equals(itemBean.getSelector_answer()) ? R.drawable.icon_error : R.drawable.icon_right);
                    footView.findViewById(R.id.answer_group).setVisibility(View.VISIBLE);
                    break;
            }
            typeMoreAdapter.setFooterView(footView);
        }
        rv.setAdapter(typeMoreAdapter);
        // The listener is set again on every initView. onItemClick checks the determine flag
        // itself, so re-registering it does no harm.
        typeMoreAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void getData(int id, boolean isFromSavedInState) {
        // The payload value is ignored, and the static flag is read instead. The observer is bound
        // to the fragment's lifecycle. An unanswered question keeps its analysis hidden whatever
        // the flag says.
        LiveEventBus
                .get("LIVE_EVENT_KEY_ANALYSIS", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean agree) {
                        if (itemBean.isDetermine()) {
                            answerAnalysisGroup.setVisibility(ChapterActivity.is_show_answer_analysis ? View.VISIBLE : View.GONE);
                        }
                    }
                });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.determine_button:
                // With fewer than two options picked, the method shows a toast and returns, so
                // neither the bean nor the footer changes.
                if (itemBean.getArrayList().size() < 2) {
                    ToastUtils.show(getContext(), "至少选择两个答案");
                    return;
                }
                itemBean.setDetermine(true);
                determineButton.setVisibility(View.GONE);
                myAnswer.setText(itemBean.getSelector_answer());
                // The match is exact string equality against the sorted, comma-joined selection
                // from actionChapter. For example, with item numbers A and C picked in either
                // order, the selection is "A,C", and it matches only a key written the same way.
                myAnswerImage.setImageResource(itemBean.getAnswer().equals(itemBean.getSelector_answer()) ? R.drawable.icon_right : R.drawable.icon_error);
                footView.findViewById(R.id.answer_group).setVisibility(View.VISIBLE);
                //创建答题数据
                ChapterActivity.AddQuestionCount(itemBean.getTwo_chaptercate_id(), itemBean.getChapter_category_id(), itemBean.getAnswer().equals(itemBean.getSelector_answer()));
                if (itemBean.isDetermine()) {
                    answerAnalysisGroup.setVisibility(ChapterActivity.is_show_answer_analysis ? View.VISIBLE : View.GONE);
                }
                // The range starts at 1 to skip the header at adapter position 0, so only the
                // option rows rebind against the now-determined bean.
                typeMoreAdapter.notifyItemRangeChanged(1, typeMoreAdapter.getData().size());
                //在此处添加错题
                switch (itemBean.getAction_type()) {
                    // For types 5 and 8, a wrong answer is recorded only when the ADD_ERROR_EXAM
                    // setting is on. That setting defaults to false when it is absent.
                    case 5:
                    case 8:
                        if (MMKV.defaultMMKV().decodeBool("ADD_ERROR_EXAM", false))
                            if (!itemBean.getAnswer().equals(itemBean.getSelector_answer()))
                                ChapterModel.addWorngnote(getContext(),
                                        itemBean.getChapter_category(),
                                        itemBean.getChapter_category_id(),
                                        itemBean.getChapter_id(),
                                        itemBean.getId(),
                                        itemBean.getQtype(),
                                        itemBean.getSelector_answer());
                        break;
                    // For type 10, a correct answer removes the question from the exam error list
                    // when REMOVE_ERROR_EXAM is set. MMKV's decodeBool without a default returns
                    // false for a missing key. The empty onSuccess means the result is not used.
                    case 10:
                        if (MMKV.defaultMMKV().decodeBool("REMOVE_ERROR_EXAM"))
                            if (itemBean.getAnswer().equals(itemBean.getSelector_answer()))
                                ExamModel.delExamErrorItem(getContext(),
                                        itemBean.getChapter_category(),
                                        itemBean.getChapter_category_id(),
                                        itemBean.getQtype(),
                                        itemBean.getId(),
                                        new JsonCallback<ResponseBean>(getContext(), false) {
                                            @Override
                                            public void onSuccess(Response<ResponseBean> response) {
                                            }
                                        }
                                );
                        break;
                }
                break;
            // These branches open the question or analysis content in an image dialog. No listener
            // for these ids is registered in initView.
            case R.id.image_answer_analysis:  //答案解析
                DialogUtils.imagesDialog(getContext(), itemBean.getAn_detail_content(), null);
                break;
            case R.id.image_content:
                DialogUtils.imagesDialog(getContext(), itemBean.getQu_content(), null);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Once the question is confirmed or opened as answered, option taps no longer change the
        // selection.
        if (itemBean.isDetermine()) {
            return;
        }
        actionChapter(position);
    }

    /**
     * Toggles the tapped option in the bean's selection list. The contains check keeps duplicates
     * out. The list is then sorted in natural String order and joined with commas into the
     * selected answer. For example, with [C] already picked, tapping A gives [A, C], which becomes
     * "A,C". The boolean result is always false, and onItemClick ignores it.
     */
    private boolean actionChapter(int position) {
        ChapterOptionBean itemQuestionsLib = typeMoreAdapter.getData().get(position);
        ArrayList<String> arrayList = itemBean.getArrayList();
        if (arrayList.contains(itemQuestionsLib.getItem_number())) {
            arrayList.remove(itemQuestionsLib.getItem_number());
        } else {
            arrayList.add(itemQuestionsLib.getItem_number());
        }
        Collections.sort(arrayList);
        String join = String.join(",", arrayList);
        LogUtils.e("TAG", "已选：" + join);
        itemBean.setSelector_answer(join);
        typeMoreAdapter.notifyItemRangeChanged(1, typeMoreAdapter.getData().size());
        return false;
    }
}
