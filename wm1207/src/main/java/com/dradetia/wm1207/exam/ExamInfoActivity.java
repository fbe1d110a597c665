/*
 * Runs one exam paper, either as a timed attempt or as a review of a finished one. getData loads
 * the question list, optionally restores saved answers from the paper bean, and initPages builds
 * one ViewPager fragment per question in list order. Because of that order, chapterInfoItemBeans,
 * fragments and selectedPosition all share the same index. Submitting, counting unanswered
 * questions and restoring answers all number answer slots as "index_1", "index_2", … by walking
 * the list the same way. getData reads mackInfoDataBean, so initView must have read the intent
 * first.
 */
package com.dradetia.wm1207.exam;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.exam.bean.AnswerBean;
import com.dradetia.wm1207.exam.bean.ExamSubmitInfoBean;
import com.dradetia.wm1207.exam.bean.UpLoadAnswer;
import com.dradetia.wm1207.exam.bean.UserAnswer;
import com.dradetia.wm1207.exam.fragment.CompatibilityFragment2;
import com.dradetia.wm1207.exam.fragment.ComprehensiveFragment2;
import com.dradetia.wm1207.exam.fragment.MultipleChoiceFragment;
import com.dradetia.wm1207.exam.fragment.SingleChoiceFragment;
import com.dradetia.wm1207.exam.model.ExamModel;
import com.dradetia.wm1207.http.Config;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.main.adapter.MainPageAdapter;
import com.dradetia.wm1207.practice.bean.ChapterInfoBean;
import com.dradetia.wm1207.practice.bean.ChapterInfoItemBean;
import com.dradetia.wm1207.practice.bean.MockInfoBean;
import com.dradetia.wm1207.practice.bean.QuItemBean;
import com.dradetia.wm1207.practice.fragment.AnalysisFragment;
import com.dradetia.wm1207.practice.fragment.DefaultFragment;
import com.dradetia.wm1207.practice.model.ChapterModel;
import com.dradetia.wm1207.utils.DialogUtils;
import com.dradetia.wm1207.utils.ExamTimeCountUtils;
import com.dradetia.wm1207.utils.LogUtils;
import com.dradetia.wm1207.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ExamInfoActivity
        extends BaseActivity
        implements ExamTimeCountUtils.I_ExamTimeCountUtils, View.OnClickListener, ViewPager.OnPageChangeListener, MultipleChoiceFragment.I_MultipleChoiceFragment {
    /**
     * Intent extra key for the page mode. MO_NI, MOCK and ZHEN_TI start the countdown timer;
     * ALL_ANALYSIS and ERROR_ANALYSIS show a title and disable submitting.
     */
    public static final String EXAM_TYPE = "EXAM_TYPE";
    // 模拟考试
    public static final int EXAM_TYPE_MO_NI = 1;
    // 真题演练
    public static final int EXAM_TYPE_ZHEN_TI = 2;
    // 全部解析
    public static final int EXAM_TYPE_ALL_ANALYSIS = 3;
    // 错误解析
    public static final int EXAM_TYPE_ERROR_ANALYSIS = 4;
    // 模拟考试
    public static final int EXAM_TYPE_MOCK = 11;


    /**
     * Read from the intent in initView, defaulting to -1; with -1 no switch branch in this class
     * matches, so neither the timer nor the title is set up.
     */
    private int pageType;

    /**
     * Questions in paper order. Page i of the ViewPager shows item i, because initPages adds
     * exactly one fragment per item in this order; in error review, correct items are removed
     * before pages are built.
     */
    private List<ChapterInfoItemBean> chapterInfoItemBeans = new ArrayList<>();

    // 试卷对象
    private MockInfoBean mackInfoDataBean;
    /**
     * Passed unchanged to the collect, feedback and submit requests; -1 if the intent lacks it.
     */
    private int chapter_category;
    private ExamTimeCountUtils timeCountUtils;
    private MainPageAdapter pageAdapter;
    private ArrayList<Fragment> fragments;
    private TextView subject_number, subject_number_all, exam_last_question, exam_answer_sheet, exam_submit, exam_next_question,
            subject_type;
    private ProgressBar subject_progressBar;
    private ViewPager examViewPager;
    /**
     * Set by onPageSelected; the collect button, the feedback popup and the answer sheet all act
     * on the question at this index.
     */
    private int selectedPosition = 0;
    private ImageView view_collect;
    private PopupWindow popupWindow;
    /**
     * Rebuilt from scratch each time the answer sheet is opened, so it reflects the current
     * selections.
     */
    private ArrayList<AnswerBean> answerBeans = new ArrayList<>();

    /**
     * When isFinish is true the context is cast to Activity and finished after starting this
     * screen, so callers passing true must pass an Activity. The paper bean travels as a
     * Serializable extra.
     */
    public static void actionStart(Context context, int pageType, int chapter_category, MockInfoBean mackInfoDataBean, boolean isFinish) {
        Intent intent = new Intent(context, ExamInfoActivity.class);
        intent.putExtra(EXAM_TYPE, pageType);
        intent.putExtra("CHAPTER_CATEGORY", chapter_category);
        intent.putExtra("MACK_INFO", mackInfoDataBean);
        context.startActivity(intent);
        if (isFinish)
            ((Activity) context).finish();
    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // All three extras must be read before getData runs, since getData and the timer both use
        // mackInfoDataBean.
        pageType = getIntent().getIntExtra(EXAM_TYPE, -1);
        chapter_category = getIntent().getIntExtra("CHAPTER_CATEGORY", -1);
        mackInfoDataBean = (MockInfoBean) getIntent().getSerializableExtra("MACK_INFO");

        findViewById(R.id.view_back).setOnClickListener(this);
        TextView view_title = findViewById(R.id.view_title);
        View exam_time_group = findViewById(R.id.exam_time_group);
        TextView exam_time = findViewById(R.id.exam_time);
        view_collect = findViewById(R.id.view_collect);
        ImageView view_more = findViewById(R.id.view_more);
        view_collect.setOnClickListener(this);
        view_more.setOnClickListener(this);
        subject_type = findViewById(R.id.subject_type);
        subject_number = findViewById(R.id.subject_number);
        subject_number_all = findViewById(R.id.subject_number_all);
        subject_progressBar = findViewById(R.id.subject_progressBar);
        exam_last_question = findViewById(R.id.exam_last_question);
        exam_answer_sheet = findViewById(R.id.exam_answer_sheet);
        exam_submit = findViewById(R.id.exam_submit);
        exam_next_question = findViewById(R.id.exam_next_question);
        exam_last_question.setOnClickListener(this);
        exam_answer_sheet.setOnClickListener(this);
        exam_submit.setOnClickListener(this);
        exam_next_question.setOnClickListener(this);
        examViewPager = findViewById(R.id.exam_view_pager);

        fragments = new ArrayList<>();
        // The adapter holds the same fragments list that initPages later fills, so new pages
        // appear once notifyDataSetChanged is called; with this behavior flag only the visible
        // page's fragment is moved to the resumed state.
        pageAdapter = new MainPageAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments);
        examViewPager.setAdapter(pageAdapter);
        examViewPager.addOnPageChangeListener(this);
        switch (pageType) {
            case EXAM_TYPE_MO_NI:
            case EXAM_TYPE_MOCK:
                view_title.setVisibility(View.GONE);
                exam_time_group.setVisibility(View.VISIBLE);
                // The first argument is the remaining time times 1000: for example time_length
                // 5400 and current_duration 600 give 4800000, with 1000L as the tick step. When
                // the timer ends, onTimeFinish submits the paper.
                timeCountUtils = new ExamTimeCountUtils((mackInfoDataBean.getTime_length() - mackInfoDataBean.getCurrent_duration()) * 1000, 1000L, exam_time, this);
                timeCountUtils.start();
                break;
            // Same timed setup as the mock modes; only the data-loading branch distinguishes it,
            // and that also behaves the same.
            case EXAM_TYPE_ZHEN_TI:
                view_title.setVisibility(View.GONE);
                exam_time_group.setVisibility(View.VISIBLE);
                timeCountUtils = new ExamTimeCountUtils((mackInfoDataBean.getTime_length() - mackInfoDataBean.getCurrent_duration()) * 1000, 1000L, exam_time, this);
                timeCountUtils.start();
                break;
            // Review modes get no timer, so timeCountUtils stays null for them.
            case EXAM_TYPE_ALL_ANALYSIS:
                initSubject(view_title, exam_time_group, "全部解析");
                break;
            case EXAM_TYPE_ERROR_ANALYSIS:
                initSubject(view_title, exam_time_group, "错误解析");
                break;
        }

    }

    /**
     * Runs after initView has attached the click listener to exam_submit; setOnClickListener makes
     * a view clickable, so calling setClickable(false) afterwards is what keeps submit disabled in
     * review mode.
     */
    private void initSubject(TextView view_title, View exam_time_group, String title) {
        exam_time_group.setVisibility(View.GONE);
        view_title.setVisibility(View.VISIBLE);
        view_title.setText(title);
        exam_submit.setClickable(false);
        exam_submit.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), R.drawable.icon_exam_submit_un, null), null, null);
        exam_submit.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
    }

    @Override
    protected void getData(int pageIndex, boolean isFooter) {
        // The question list is fetched using the paper's cache file. A null body or an empty list
        // returns early, leaving the pager with no pages and the header untouched.
        ChapterModel.getExamInfoList(this, mackInfoDataBean.getCache_file(), new JsonCallback<ResponseBean<ChapterInfoBean>>(this, true) {
            @Override
            public void onSuccess(Response<ResponseBean<ChapterInfoBean>> response) {
                if (response.body().data == null)
                    return;
                List<ChapterInfoItemBean> list = response.body().data.getList();
                if (list == null || list.size() == 0)
                    return;
                // Appends rather than replaces, so the list holds exactly one response's questions
                // only if this callback runs once.
                chapterInfoItemBeans.addAll(list);

                switch (pageType) {
                    case EXAM_TYPE_MO_NI:
                    case EXAM_TYPE_MOCK:
                        // is_finish 0 means saved answers are restored before pages are built;
                        // otherwise pages are built with no selections restored.
                        if (mackInfoDataBean.getIs_finish() == 0) {
                            initAssignment();
                        } else {
                            initPages();
                        }
                        break;
                    case EXAM_TYPE_ZHEN_TI:
                        if (mackInfoDataBean.getIs_finish() == 0) {
                            initAssignment();
                        } else {
                            initPages();
                        }
                        break;
                    case EXAM_TYPE_ALL_ANALYSIS:
                    case EXAM_TYPE_ERROR_ANALYSIS:
                        // Review modes always restore answers, since initAssignment also decides
                        // which questions error review keeps.
                        initAssignment();
                        break;
                }


            }
        });

    }

    /**
     * user_answer is an untyped object, so it is serialized back to JSON and parsed as an ordered
     * map of "index_n" to UserAnswer. Each saved answer is then copied onto its question or
     * sub-question, and correct questions are collected into bgJieXi.
     */
    private void initAssignment() {
        Object user_answer = mackInfoDataBean.getUser_answer();
        Type type = new TypeToken<LinkedHashMap<String, UserAnswer>>() {
        }.getType();//这里是要封装的对象
        Map<String, UserAnswer> stringUserAnswerMap = new Gson().fromJson(new Gson().toJson(user_answer), type);
        List<ChapterInfoItemBean> bgJieXi = new ArrayList<>();
        // Slot numbering starts at 1 to match the "index_1" keys that examSubmit writes.
        int index = 1;
        for (int j = 0; j < chapterInfoItemBeans.size(); j++) {
            ChapterInfoItemBean itemBean = chapterInfoItemBeans.get(j);//每道题
            switch (itemBean.getQtype()) {
                default:
                case 1:
                case 4:
                    // Answer keys are numbered "index_1", "index_2", … across the paper in list
                    // order. Each single-answer question takes one key, each sub-question of types
                    // 2 and 3 takes one, and type 5 takes none. The counter advances whether or not
                    // the key is in the saved answers, as examSubmit numbers them.
                    if (stringUserAnswerMap.containsKey("index_" + index)) {
                        // A result of 1 marks the single-answer question correct. The saved answer
                        // is copied onto the bean either way, so review pages show what was
                        // chosen.
                        if (1 == stringUserAnswerMap.get("index_" + index).getResult()) {
                            //答对的题目
                            bgJieXi.add(itemBean);
                        }
                        itemBean.setSelector_answer(stringUserAnswerMap.get("index_" + index).getAnswer());
                    }
                    index += 1;
                    break;
                case 2:
                case 3:
                    ArrayList<QuItemBean> qu_list = itemBean.getQu_list();
                    // A group counts as right only if every sub-question has a saved key whose
                    // result is not 0. For example, a group with three sub-questions at index_4 to
                    // index_6 where index_5 has result 0 is left out of bgJieXi, and index ends at
                    // 7.
                    boolean isRight = true;
                    for (int i = 0; i < qu_list.size(); i++) {
                        QuItemBean quItemBean = qu_list.get(i);
                        if (stringUserAnswerMap.containsKey("index_" + index)) {
                            if (stringUserAnswerMap.get("index_" + index).getResult() == 0) {
                                isRight = false;
                            }
                            quItemBean.setSelector_answer(stringUserAnswerMap.get("index_" + index).getAnswer());
                        } else {
                            isRight = false;
                        }
                        index += 1;
                    }
                    if (isRight) {
                        //答对的题目
                        bgJieXi.add(itemBean);
                    }
                    break;
                // Type 5 consumes no slot number here or in examSubmit, so both keep the same
                // numbering.
                case 5:// 综合分析题
                    break;
            }
        }
        // Error review keeps only questions not marked correct. Types 1 and 4 stay when they are
        // unanswered or wrong. A type 2 or 3 group with any unsaved sub-answer sets isRight false,
        // so it stays. Type 5 is never added to bgJieXi, so it always stays.
        if (pageType == ExamInfoActivity.EXAM_TYPE_ERROR_ANALYSIS) {
            // The list is shortened in place before initPages runs, so page indices refer to the
            // filtered list for the rest of the screen's life.
            chapterInfoItemBeans.removeAll(bgJieXi);
            // If every question was correct, no pages are built and the header is never
            // initialised.
            if (chapterInfoItemBeans.isEmpty())
                return;
        }
        // All other modes build pages from the whole list.
        initPages();
    }

    /**
     * Each question gets its mode stamped via setAction_type, and a fragment chosen by qtype. The
     * multiple-choice fragment also receives this activity as its callback, so it can call
     * nextPosition.
     */
    private void initPages() {
        for (int i = 0; i < chapterInfoItemBeans.size(); i++) {
            ChapterInfoItemBean itemBean = chapterInfoItemBeans.get(i);
            itemBean.setAction_type(pageType);
            switch (itemBean.getQtype()) {
                case 1:
                    fragments.add(SingleChoiceFragment.newInstance(itemBean));
                    break;
                case 2:
                    fragments.add(CompatibilityFragment2.newInstance(itemBean));
                    break;
                case 3:
                    fragments.add(ComprehensiveFragment2.newInstance(itemBean));
                    break;
                case 4:
                    fragments.add(MultipleChoiceFragment.newInstance(itemBean, this));
                    break;
                case 5:
                    // 综合分析题
                    fragments.add(AnalysisFragment.newInstance(itemBean));
                    break;
                // Unknown types still get a page, which keeps fragments.size() equal to
                // chapterInfoItemBeans.size().
                default:
                    fragments.add(DefaultFragment.newInstance());
                    break;
            }
        }
        // Must follow the additions so the ViewPager picks up the newly filled list.
        pageAdapter.notifyDataSetChanged();
        initSubjectAndProgressBar();
    }

    /**
     * Fills the header for page 0 directly. The counters use the fragment count: 40 questions show
     * "1" and "/40", and progress 1 of 40.
     */
    private void initSubjectAndProgressBar() {
        view_collect.setImageResource(chapterInfoItemBeans.get(0).getIs_collect() == 1 ? R.drawable.icon_collect_hover : R.drawable.icon_collect_normal);
        upDataSubjectType(0);
        subject_progressBar.setProgress(1);
        subject_progressBar.setMax(fragments.size());
        subject_number.setText(String.valueOf(1));
        subject_number_all.setText("/" + String.valueOf(fragments.size()));
    }

    /**
     * Running out of time submits with flag 1, the same path as confirming the submit button, and
     * so opens the correction screen.
     */
    @Override
    public void onTimeFinish() {
        examSubmit(1);
    }

    @Override
    protected void onDestroy() {
        // The countdown is cancelled and dropped so it cannot call onTimeFinish after the screen
        // is gone.
        super.onDestroy();
        if (timeCountUtils != null) {
            timeCountUtils.cancel();
            timeCountUtils = null;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_back:
                onBack();
                break;
            case R.id.exam_last_question:
                // 上一题
                examLastOrNextQuestion(0, "第一题", selectedPosition - 1);
                break;
            case R.id.exam_answer_sheet:
                // 答题卡
                initAnswerBeans();
                // The slot list is rebuilt, then the sheet is opened with it. onActivityResult
                // jumps to the position returned under EXAM_ANSWER_SHEET_CODE.
                ExamAnswerSheetActivity.actionStart(this, answerBeans);
                break;
            case R.id.exam_submit:
                // 提交
                if (getNoAnswerNumber(1) == 0) {
                    examSubmit(1);
                } else {
                    DialogUtils.currencyDialog(this, "您还有" + getNoAnswerNumber(1) + "道题没做，确认交卷？", "取消", R.color.color_3E7EFF, "确定", R.color.color_E73928, new DialogUtils.I_CURRENCY_DIALOG() {
                        @Override
                        public void confirm() {
                            examSubmit(1);
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                }
                break;
            case R.id.exam_next_question:
                // 下一题
                examLastOrNextQuestion(fragments.size() - 1, "最后一题！", selectedPosition + 1);
                break;
            case R.id.view_collect:
                // The item is captured at click time because the request finishes later, after the
                // user may have paged away.
                ChapterInfoItemBean infoItemBean2 = chapterInfoItemBeans.get(selectedPosition);
                int is_collect = infoItemBean2.getIs_collect();
                ChapterModel.actonCollect(is_collect, this, chapter_category, Integer.valueOf(infoItemBean2.getId()), infoItemBean2.getQtype(), infoItemBean2.getChapter_category_id(), new JsonCallback<ResponseBean>(this, false) {
                    @Override
                    public void onSuccess(Response<ResponseBean> response) {
                        if (response.body().code == 1) {
                            // The flag is flipped on the bean only when the response code is 1.
                            // The icon is redrawn only if the same object is still on screen;
                            // otherwise onPageSelected shows the new flag when the user returns to
                            // that page.
                            infoItemBean2.setIs_collect(is_collect == 1 ? 0 : 1);
                            if (chapterInfoItemBeans.get(selectedPosition) == infoItemBean2)
                                view_collect.setImageResource(infoItemBean2.getIs_collect() == 1 ? R.drawable.icon_collect_hover : R.drawable.icon_collect_normal);
                        }
                    }
                });
                break;
            case R.id.view_more:
                // The popup is built and shown on the first tap only, then reused and re-shown on
                // later taps.
                if (popupWindow == null) {

                    initPopupWindow(view);
                } else {
                    popupWindow.showAsDropDown(view, 0, -50);

                }

                break;


        }
    }

    /**
     * Inflates the menu with no parent and wraps it in a focusable, content-sized PopupWindow. It
     * is shown below the anchor but shifted 50 pixels up.
     */
    private void initPopupWindow(View view) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.view_popup_exam_more, null, false);
        // 创建PopupWindow对象，指定宽度和高度
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 以下拉的方式显示，并且可以设置显示的位置
        popupWindow.showAsDropDown(view, 0, -50);
        contentView.findViewById(R.id.popup_error_correction).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                // Error feedback is sent for the question on the current page, using its id and
                // type.
                DialogUtils.feedBackDialog(ExamInfoActivity.this, chapter_category, Integer.valueOf(chapterInfoItemBeans.get(selectedPosition).getId()), chapterInfoItemBeans.get(selectedPosition).getQtype());
            }
        });
        // This item only closes the popup.
        contentView.findViewById(R.id.popup_remove_error).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Collects every selection into an ordered map, using the same slot numbering as
     * initAssignment; unanswered slots are sent as "". For example, questions of types [1, 2 with
     * two sub-questions, 5, 4] give index_1, index_2, index_3 and then index_4 for the type-4
     * question.
     */
    private void examSubmit(int submit) {
        Map<String, UpLoadAnswer> answerMap = new LinkedHashMap<>();
        int n = 1;
        for (int j = 0; j < chapterInfoItemBeans.size(); j++) {
            ChapterInfoItemBean itemBean = chapterInfoItemBeans.get(j);//每道题
            switch (itemBean.getQtype()) {
                case 2:
                case 3:
                    ArrayList<QuItemBean> qu_list = itemBean.getQu_list();
                    for (int i = 0; i < qu_list.size(); i++) {
                        QuItemBean quItemBean = qu_list.get(i);
                        answerMap.put("index_" + n, new UpLoadAnswer(TextUtils.isEmpty(quItemBean.getSelector_answer()) ? "" : quItemBean.getSelector_answer()));
                        n += 1;
                    }
                    break;
                case 5:// 综合分析题
                    break;
                default:
                case 1:
                case 4:
                    String s = "";
                    s = TextUtils.isEmpty(itemBean.getSelector_answer()) ? s : itemBean.getSelector_answer();
                    answerMap.put("index_" + n, new UpLoadAnswer(s));
                    n += 1;
                    break;
            }
        }
        LogUtils.e("TAG 答题卡：", new Gson().toJson(answerMap));
        // Elapsed time is derived by the timer from time_length and sent with the answers. The
        // submit flag is 1 for a final submission and 0 for saving progress.
        int timeDifference = timeCountUtils.getTimeDifference(mackInfoDataBean.getTime_length());
        ExamModel.examSubmit(this, chapter_category, mackInfoDataBean.getId(), new Gson().toJson(answerMap).toString(), submit, timeDifference, new JsonCallback<ResponseBean<ExamSubmitInfoBean>>(this, true) {
            @Override
            public void onSuccess(Response<ResponseBean<ExamSubmitInfoBean>> response) {
                ToastUtils.show(ExamInfoActivity.this, response.body().msg);
                // A final submission opens the correction screen with the returned result and
                // finishes this one; a save just closes the screen.
                if (submit == 1) {
                    ExamCorrectionActivity.actionStart(ExamInfoActivity.this, pageType, chapter_category, response.body().data, true);
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Adds one entry per answer slot, with each sub-question carrying its parent's page index so a
     * tap can jump to the group page. Every entry of the current page is flagged as current.
     * Unlike examSubmit, type 5 takes the default branch here and gets an entry.
     */
    private void initAnswerBeans() {
        answerBeans.clear();
        for (int i = 0; i < chapterInfoItemBeans.size(); i++) {
            ChapterInfoItemBean itemBean = chapterInfoItemBeans.get(i);
            switch (itemBean.getQtype()) {
                case 2:
                case 3:
                    ArrayList<QuItemBean> qu_list__ = itemBean.getQu_list();
                    for (int j = 0; j < qu_list__.size(); j++) {
                        QuItemBean quItemBean_ = qu_list__.get(j);
                        AnswerBean answerBean1 = new AnswerBean(i == selectedPosition, i, itemBean.getQtype(), quItemBean_.getAnswer(), quItemBean_.getSelector_answer());
                        answerBeans.add(answerBean1);
                    }
                    break;
                default:
                    // 不含小题的题型
                    AnswerBean answerBean1 = new AnswerBean(i == selectedPosition, i, itemBean.getQtype(), itemBean.getAnswer(), itemBean.getSelector_answer());
                    answerBeans.add(answerBean1);
                    break;
            }
        }
    }


    /**
     * Counts answer slots the same way examSubmit does, skipping type 5. A type of 0 returns the
     * answered count, and anything else the unanswered count. For example, one answered type-1
     * question plus a type-3 group with one of three answered gives 2 and 2.
     */
    private int getNoAnswerNumber(int type) {
        int noAnswerNumber = 0, haveAnswerNumber = 0;
        for (int i = 0; i < chapterInfoItemBeans.size(); i++) {
            ChapterInfoItemBean itemBean = chapterInfoItemBeans.get(i);
            switch (itemBean.getQtype()) {
                case 2:
                case 3:
                    ArrayList<QuItemBean> qu_list = itemBean.getQu_list();
                    for (int j = 0; j < qu_list.size(); j++) {
                        QuItemBean quItemBean = qu_list.get(j);
                        if (TextUtils.isEmpty(quItemBean.getSelector_answer())) {
                            noAnswerNumber += 1;
                        } else {
                            haveAnswerNumber += 1;
                        }
                    }

                    break;
                case 5:// 综合分析题
                    break;
                default:
                    if (TextUtils.isEmpty(itemBean.getSelector_answer())) {
                        noAnswerNumber += 1;
                    } else {
                        haveAnswerNumber += 1;
                    }
                    break;
            }
        }
        return type == 0 ? haveAnswerNumber : noAnswerNumber;
    }

    /**
     * position_ is the edge page. Only when not already on it does the pager move to index, so
     * index never leaves the valid range.
     */
    private void examLastOrNextQuestion(int position_, String s, int index) {
        if (selectedPosition == position_) {
            ToastUtils.show(this, s);
        } else {
            examViewPager.setCurrentItem(index);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        selectedPosition = position;
        view_collect.setImageResource(chapterInfoItemBeans.get(position).getIs_collect() == 1 ? R.drawable.icon_collect_hover : R.drawable.icon_collect_normal);
        // The previous and next buttons are greyed out and recoloured when the new page is the
        // first or the last.
        upDataSubjectType(position);
        // 上一题
        upDataNextAndLastQuestion(position, 0, R.drawable.icon_exam_last_question, R.drawable.icon_chapter_left_true, exam_last_question);
        // 下一题
        upDataNextAndLastQuestion(position, fragments.size() - 1, R.drawable.icon_chapter_right_false, R.drawable.icon_chapter_right, exam_next_question);
        // The number and progress are 1-based, matching the "/total" label set in
        // initSubjectAndProgressBar.
        subject_number.setText(String.valueOf(position + 1));
        subject_progressBar.setProgress(position + 1);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed through onBack, so a timed paper is not closed
        // without the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * In timed modes, argument 0 makes getNoAnswerNumber return the answered count. With nothing
     * answered the screen closes without a request; otherwise the dialog's confirm saves progress
     * with examSubmit(0) and its cancel submits with examSubmit(1).
     */
    private void onBack() {
        switch (pageType) {
            case EXAM_TYPE_MOCK:
            case EXAM_TYPE_MO_NI:
            case EXAM_TYPE_ZHEN_TI:
                if (getNoAnswerNumber(0) == 0) {
                    finish();
                } else {
                    DialogUtils.currencyDialog(this, "该试卷暂未做完，请问是否退出", "交卷", R.color.color_3E7EFF, "保存进度", R.color.color_E73928, new DialogUtils.I_CURRENCY_DIALOG() {
                        @Override
                        public void confirm() {

                            examSubmit(0);
                        }

                        @Override
                        public void cancel() {
                            examSubmit(1);
                        }
                    });
                }
                break;
            case EXAM_TYPE_ERROR_ANALYSIS:
            case EXAM_TYPE_ALL_ANALYSIS:
                // Review modes have nothing to save and just close.
                finish();
                break;
        }
    }


    /**
     * Shows the disabled icon and grey text when position equals the edge position_, and the
     * active icon and dark text otherwise.
     */
    private void upDataNextAndLastQuestion(int position, int position_, int un_drawable, int true_drawable, TextView exam_last_question) {
        exam_last_question.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), position == position_ ? un_drawable : true_drawable, null), null, null);
        exam_last_question.setTextColor(ContextCompat.getColor(this, position == position_ ? R.color.color_999999 : R.color.color_333333));
    }

    /**
     * Sets the heading label for the question type at the given page; unknown types get a fallback
     * label.
     */
    private void upDataSubjectType(int position) {
        switch (chapterInfoItemBeans.get(position).getQtype()) {
            case 1:
                subject_type.setText("单项选择题");
                break;
            case 2:
                subject_type.setText("配伍选择题");
                break;
            case 3:
                subject_type.setText("综合分析选择题");
                break;
            case 4:
                subject_type.setText("多项选择题");
                break;
            case 5:
                subject_type.setText("综合分析题");
                break;
            default:
                subject_type.setText("不支持该题型");
                break;
        }
    }

    @Override
    public void nextPosition() {
        // 下一题
        examLastOrNextQuestion(fragments.size() - 1, "最后一题！", selectedPosition + 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so data is read only on RESULT_OK.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            // 答题卡返回
            case Config.EXAM_ANSWER_SHEET_CODE:
                // A missing extra yields -1, which leaves the current page unchanged.
                int position_ = data.getIntExtra("ANSWER_POSITION", -1);
                if (position_ != -1) {
                    examViewPager.setCurrentItem(position_);
                }
                break;
        }
    }


}
