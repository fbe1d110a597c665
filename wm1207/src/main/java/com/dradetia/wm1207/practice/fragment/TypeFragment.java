/*
 * Shows one choice question: a header with the question text, the option list, and a footer with
 * the user's answer, the correct key and the analysis. onCreate reads the item from the arguments,
 * and initView builds the adapter, header and footer once and prefills an answer for review action
 * types. The first tap on an option records it, counts the attempt through ChapterActivity, and
 * then files a wrong answer or removes an error entry depending on the action type. The analysis
 * block follows ChapterActivity.is_show_answer_analysis and is refreshed by the adapter callback,
 * the analysis event and onResume.
 */
package com.dradetia.wm1207.practice.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.dradetia.wm1207.practice.adapter.TypeAdapter;
import com.dradetia.wm1207.practice.bean.ChapterInfoItemBean;
import com.dradetia.wm1207.practice.bean.ChapterOptionBean;
import com.dradetia.wm1207.practice.model.ChapterModel;
import com.dradetia.wm1207.utils.DialogUtils;
import com.dradetia.wm1207.utils.LogUtils;
import com.dradetia.wm1207.view.QSHeaderView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class TypeFragment extends BaseFragment implements View.OnClickListener, TypeAdapter.I_TypeAdapter {

    /**
     * Filled in onCreate and read everywhere after without a null check, so the fragment must be
     * created through newInstance.
     */
    private ChapterInfoItemBean itemBean;
    /**
     * The adapter, footer and footer views are created together only on the first initView, so a
     * rebuilt view reuses them with their selection.
     */
    private TypeAdapter typeAdapter;
    private ImageView myAnswerImage;
    private View footView;
    private TextView myAnswer;
    /**
     * Shown or hidden from the shared ChapterActivity flag, but only after an answer exists,
     * except in the prefill and onValue paths.
     */
    private View answerAnalysisGroup;

    public TypeFragment() {

    }

    public static TypeFragment newInstance(ChapterInfoItemBean itemBean) {
        TypeFragment fragment = new TypeFragment();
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
        return R.layout.fragment_type;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View rootView) {
        RecyclerView recyclerView = rootView.findViewById(R.id.type_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        List<ChapterOptionBean> list = itemBean.getItemList();

        QSHeaderView headerView;
        // The header is built here and given to the adapter, so it scrolls with the options
        // instead of sitting outside the list.
        if (typeAdapter == null) {
            typeAdapter = new TypeAdapter(list, itemBean.getAnswer(), this);
            headerView = new QSHeaderView(getContext(), null);
            headerView.setData(itemBean.getQu_metatype(), itemBean.getQu_content());
            typeAdapter.setHeaderView(headerView);
            // 添加尾部视图
            footView = LayoutInflater.from(getContext()).inflate(R.layout.foot_view_analysis, null, false);
            myAnswer = footView.findViewById(R.id.my_answer);
            myAnswerImage = footView.findViewById(R.id.my_answer_image);
            TextView right_key = footView.findViewById(R.id.right_key);
            answerAnalysisGroup = footView.findViewById(R.id.answer_analysis_group);
            // The same local variable is reused for the analysis view inside the footer; the
            // question header has already been handed to the adapter.
            headerView = footView.findViewById(R.id.answer_analysis);
            headerView.setData(itemBean.getAn_detail_metatype(), itemBean.getAn_detail_content());

            right_key.setText(itemBean.getAnswer());
            // 预先填入已有答案
            switch (itemBean.getAction_type()) {
                case 9:
                    typeAdapter.getSelectData().put(1, itemBean.getUser_answer());
                    answerAnalysisGroup.setVisibility(ChapterActivity.is_show_answer_analysis ? View.VISIBLE : View.GONE);
                    break;
                case 6:
                    typeAdapter.getSelectData().put(1, itemBean.getAnswer());
                    answerAnalysisGroup.setVisibility(ChapterActivity.is_show_answer_analysis ? View.VISIBLE : View.GONE);
                    break;
            }
            // The footer is attached only after the prefill, so it carries the analysis visibility
            // chosen above.
            typeAdapter.setFooterView(footView);
        }
        recyclerView.setAdapter(typeAdapter);

        typeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only the first choice counts: any entry in the selection map blocks further
                // taps.
                if (typeAdapter.getSelectData().size() > 0)
                    return;
                typeAdapter.setSelect(position);
                // The attempt is counted before any switch check, so it is recorded whether or not
                // the error book is updated; correctness is a string match of the chosen item
                // number against the answer.
                ChapterActivity.AddQuestionCount(itemBean.getTwo_chaptercate_id(), itemBean.getChapter_category_id(), ((ChapterOptionBean) typeAdapter.getItem(position)).getItem_number().equals(itemBean.getAnswer()));
                switch (itemBean.getAction_type()) {
                    case 8:
                    case 5:
                        // Filing a wrong answer is off unless ADD_ERROR_EXAM has been stored as
                        // true.
                        if (!MMKV.defaultMMKV().decodeBool("ADD_ERROR_EXAM", false))
                            return;
                        // Only a wrong choice is filed, and the chosen item number is sent as the
                        // user's answer.
                        if (!((ChapterOptionBean) typeAdapter.getItem(position)).getItem_number().equals(itemBean.getAnswer()))
                            ChapterModel.addWorngnote(getContext(), itemBean.getChapter_category(), itemBean.getChapter_category_id(), itemBean.getChapter_id(), itemBean.getId(), itemBean.getQtype(), ((ChapterOptionBean) typeAdapter.getItem(position)).getItem_number());
                        break;
                    case 10:
                        // MMKV returns false for a missing key, so removal needs REMOVE_ERROR_EXAM
                        // to have been stored as true.
                        if (!MMKV.defaultMMKV().decodeBool("REMOVE_ERROR_EXAM"))
                            return;
                        // A correct choice removes the item from the error list; the id must parse
                        // as an integer, and the response is not used.
                        if (((ChapterOptionBean) typeAdapter.getItem(position)).getItem_number().equals(itemBean.getAnswer()))
                            ExamModel.delExamErrorItem(getContext(), itemBean.getChapter_category(), itemBean.getChapter_category_id(), itemBean.getQtype(), Integer.valueOf(itemBean.getId()), new JsonCallback<ResponseBean>(getContext(), false) {
                                @Override
                                public void onSuccess(Response<ResponseBean> response) {
                                }
                            });
                        break;
                }
            }
        });
    }

    @Override
    protected void getData(int page, boolean isNextPage) {
        // Bound to this fragment's lifecycle; the payload is only logged, and the flag is read
        // again from ChapterActivity.
        LiveEventBus.get("LIVE_EVENT_KEY_ANALYSIS", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean v) {
                        LogUtils.e("TAG", String.valueOf(v));
                        // Unanswered questions keep the analysis hidden even when the global flag
                        // is on.
                        if (typeAdapter.getSelectData().size() > 0)
                            answerAnalysisGroup.setVisibility(ChapterActivity.is_show_answer_analysis ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies any change to the global flag made while the fragment was paused, under the same
        // answered-only rule.
        if (typeAdapter.getSelectData().size() > 0)
            answerAnalysisGroup.setVisibility(ChapterActivity.is_show_answer_analysis ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Opens the images dialog with the question content or the analysis content, chosen by the
        // id of the view that was clicked.
        switch (v.getId()) {
            case R.id.image_content:
                DialogUtils.imagesDialog(getContext(), itemBean.getQu_content(), null);
                break;
            case R.id.image_answer_analysis:
                DialogUtils.imagesDialog(getContext(), itemBean.getAn_detail_content(), null);
                break;
        }
    }

    @Override
    public void onValue(String value, boolean isRight) {
        myAnswer.setText(value);
        myAnswerImage.setImageResource(isRight ? R.drawable.icon_right : R.drawable.icon_error);
        footView.findViewById(R.id.answer_group).setVisibility(View.VISIBLE);
        answerAnalysisGroup.setVisibility(ChapterActivity.is_show_answer_analysis ? View.VISIBLE : View.GONE);
    }
}
