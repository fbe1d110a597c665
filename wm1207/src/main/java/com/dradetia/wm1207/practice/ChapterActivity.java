/*
 * Runs a paged question-practice screen. A ViewPager holds one fragment per question, and the
 * intent's "TYPE" extra picks the mode: chapter default, random draw, or favourites and wrong
 * answers, each in a preview or a re-practice form. The mode decides which server list is fetched.
 * getData makes the first request, and initPageData appends the beans and builds matching
 * fragments, keeping chapterInfoItemBeans and fragments index-aligned. onPageSelected refreshes
 * the header and loads more once the last page is reached. The static is_show_answer_analysis is
 * toggled here and broadcast over LiveEventBus, while the static addQuestion is filled by
 * AddQuestionCount and uploaded in onStop.
 */
package com.dradetia.wm1207.practice;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import androidx.viewpager.widget.ViewPager;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.exam.model.ExamModel;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.main.adapter.MainPageAdapter;
import com.dradetia.wm1207.practice.bean.AddQuestionCountBean;
import com.dradetia.wm1207.practice.bean.ChapterInfoBean;
import com.dradetia.wm1207.practice.bean.ChapterInfoItemBean;
import com.dradetia.wm1207.practice.fragment.AnalysisFragment;
import com.dradetia.wm1207.practice.fragment.CompatibilityFragment;
import com.dradetia.wm1207.practice.fragment.ComprehensiveFragment;
import com.dradetia.wm1207.practice.fragment.DefaultFragment;
import com.dradetia.wm1207.practice.fragment.TypeFragment;
import com.dradetia.wm1207.practice.fragment.TypeMoreFragment;
import com.dradetia.wm1207.practice.model.ChapterModel;
import com.dradetia.wm1207.utils.DialogUtils;
import com.dradetia.wm1207.utils.LogUtils;
import com.dradetia.wm1207.utils.ToastUtils;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Listens to its own buttons and to the pager's page changes. Both kinds of callback read or write
 * selectedPosition, which indexes chapterInfoItemBeans and fragments alike.
 */
public class ChapterActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    //default
    public static final int ACTION_TYPE_DEFAULT = 5;
    //收藏-预览
    public static final int ACTION_TYPE_COLLECT_PREVIEW = 6;
    //收藏-再练
    public static final int ACTION_TYPE_COLLECT_AGAIN = 7;
    //章节练习-随机练习
    public static final int ACTION_TYPE_RANDOM = 8;
    //错题-预览
    public static final int ACTION_TYPE_ERROR_PREVIEW = 9;
    //错题-再练
    public static final int ACTION_TYPE_ERROR_AGAIN = 10;
    /**
     * Static, so it is shared across instances; true means answer analysis is visible. getData
     * sets it from the mode, the analysis button toggles it, and onDestroy resets it to false.
     */
    public static boolean is_show_answer_analysis = false;
    /**
     * Keyed by the bean, so merging counts depends on AddQuestionCountBean's equals and hashCode.
     * Values are JSON strings that onStop joins with "|" for upload. Cleared after that upload and in onDestroy.
     */
    public static Map<AddQuestionCountBean, String> addQuestion = new HashMap<>();


    /**
     * Mode read from the "TYPE" extra, with 1 as the default. Any value without its own case, 1
     * included, runs the default chapter branch in getData and loads nothing more in
     * onPageSelected.
     */
    private int pageType;
    private TextView viewTitle;
    private ImageView view_collect;
    private TextView chapterType;
    private ProgressBar progressBar;
    private TextView number;
    private TextView number_all;
    private TextView actionUp;
    private TextView actionDown;
    private TextView analysis;
    private ViewPager viewPager2;
    /**
     * 章节父id
     */
    private int chapter_category;
    /**
     * Category filter for the favourites and wrong-answer requests, taken from the int
     * "three_category_id" extra (default 1). The local String of the same name in getData is a
     * different value, read from "ID".
     */
    private int three_category_id;
    /**
     * 当前选中位置
     */
    private int selectedPosition = 0;
    private MainPageAdapter mainPageAdapter;
    /**
     * Pages shown by the pager through mainPageAdapter. Code here only mutates this list and then
     * calls notifyDataSetChanged.
     */
    private ArrayList<Fragment> fragments;
    /**
     * Question beans in page order. Position i here pairs with position i in fragments, because
     * initPageData adds exactly one fragment per bean and random mode clears both lists together.
     */
    private List<ChapterInfoItemBean> chapterInfoItemBeans = new ArrayList<>();
    /**
     * 错题和收藏
     */
    private int mPage = 0;

    /**
     * Page number for random mode. It starts at a random int from 1 to 8: Math.random() gives
     * [0,1), times 8 plus 1 gives [1,9), and the cast truncates. Each random response replaces it
     * with the server's current page index.
     */
    private int mPage2 = (int) (Math.random() * 8 + 1);
    /**
     * Sub-category for random draws, read from the "THREE_CHAPTERCATE_ID" extra. Only actionStart3
     * puts that extra, so it is null when another starter was used.
     */
    private String three_chaptercate_id;
    /**
     * Paging state for the favourites and wrong-answer modes; preloading stops once the two values
     * are equal. Only the first response in getData sets total_page_count, while each later page
     * updates current_page_index.
     */
    private int total_page_count;
    private int current_page_index;
    /**
     * 单选：1，多选：4，配伍：2，综合分析单选：3，综合分析题：5
     */
    private int qType;
    /**
     * Built on the first tap of the more button and reused after that, so the visibility of its
     * rows is fixed at creation.
     */
    private PopupWindow popupWindow;

    /**
     * Starts the default chapter mode. The name fills the title, and "ID" becomes the String
     * category passed to getChapterInfo. No "qtype" or "three_category_id" extra is put, so those
     * read as their default of 1.
     */
    public static void actionStart(Context context, int action_type, int chapter_category, String three_chaptercate_id, String name) {
        Intent intent = new Intent(context, ChapterActivity.class);
        intent.putExtra("TYPE", action_type);
        intent.putExtra("CHAPTER_ID", chapter_category);
        intent.putExtra("ID", three_chaptercate_id);
        intent.putExtra("NAME", name);
        context.startActivity(intent);
    }

    /**
     * Starts a favourites or wrong-answer mode. qtype and three_category_id become the filters
     * that getCollect and getExamErrorList receive on every page request.
     */
    public static void actionStart2(Context context, int action_type, int chapter_category, String name, int qtype, int three_category_id) {
        Intent intent = new Intent(context, ChapterActivity.class);
        intent.putExtra("TYPE", action_type);
        intent.putExtra("CHAPTER_ID", chapter_category);
        intent.putExtra("NAME", name);
        intent.putExtra("qtype", qtype);
        intent.putExtra("three_category_id", three_category_id);
        context.startActivity(intent);
    }

    /**
     * Starts random mode. The category goes under "THREE_CHAPTERCATE_ID", which is the key the
     * random request reads.
     */
    public static void actionStart3(Context context, int action_type, int chapter_category, String name, String three_category_id) {
        Intent intent = new Intent(context, ChapterActivity.class);
        intent.putExtra("TYPE", action_type);
        intent.putExtra("CHAPTER_ID", chapter_category);
        intent.putExtra("NAME", name);
        intent.putExtra("THREE_CHAPTERCATE_ID", three_category_id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chapter;
    }

    @Override
    protected int initActionBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * 初始化控件
     *
     * @param savedInstanceState
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        findViewById(R.id.view_back).setOnClickListener(this);
        findViewById(R.id.view_more).setOnClickListener(this);
        viewTitle = findViewById(R.id.view_title);
        view_collect = findViewById(R.id.view_collect);
        view_collect.setOnClickListener(this);
        chapterType = findViewById(R.id.chapter_type);
        progressBar = findViewById(R.id.progressBar);
        number = findViewById(R.id.number);
        number_all = findViewById(R.id.number_all);
        actionUp = findViewById(R.id.up);
        actionDown = findViewById(R.id.down);
        actionUp.setOnClickListener(this);
        actionDown.setOnClickListener(this);
        analysis = findViewById(R.id.analysis);
        analysis.setOnClickListener(this);
        viewPager2 = findViewById(R.id.viewPager2);
        fragments = new ArrayList<>();
        mainPageAdapter = new MainPageAdapter(getSupportFragmentManager(), 1, fragments);
        viewPager2.setAdapter(mainPageAdapter);
        // Page selection drives the header refresh and the load-more logic in onPageSelected.
        viewPager2.addOnPageChangeListener(this);
    }

    /**
     * 请求数据
     */
    @Override
    protected void getData(int page, boolean isLoadMore) {
        // Extras are read here rather than in initView. viewTitle and the other views must already
        // be bound, so initView has to run first.
        pageType = getIntent().getIntExtra("TYPE", 1);
        chapter_category = getIntent().getIntExtra("CHAPTER_ID", 0);
        three_chaptercate_id = getIntent().getStringExtra("THREE_CHAPTERCATE_ID");
        String three_category_id = getIntent().getStringExtra("ID");
        String chapter_name = getIntent().getStringExtra("NAME");
        viewTitle.setText(chapter_name);
        qType = getIntent().getIntExtra("qtype", 1);
        this.three_category_id = getIntent().getIntExtra("three_category_id", 1);
        // Each branch makes one request. Favourites and wrong answers page through mPage, random
        // uses mPage2, and the default loads the chapter in a single response.
        switch (pageType) {
            case ACTION_TYPE_COLLECT_AGAIN:
            case ACTION_TYPE_COLLECT_PREVIEW:
                // Preview opens with analysis shown, while re-practice hides it. The label and icon
                // must be updated before the first page arrives.
                is_show_answer_analysis = pageType == ACTION_TYPE_COLLECT_PREVIEW ? true : false;
                checkAnswerUI();
                // ++mPage makes the first request ask for page 1; later pages come from
                // onPageSelected.
                ChapterModel.getCollect(this, chapter_category, qType, ++mPage, this.three_category_id, new JsonCallback<ResponseBean<ChapterInfoBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<ResponseBean<ChapterInfoBean>> response) {
                        // A null data or an empty list leaves the screen empty with no message.
                        // The paging values are kept from any non-null response, even when its
                        // list is empty.
                        if (response.body().data == null) {
                            return;
                        }
                        total_page_count = response.body().data.getTotal_page_count();
                        current_page_index = response.body().data.getCurrent_page_index();
                        List<ChapterInfoItemBean> list = response.body().data.getList();
                        if (list == null || list.size() == 0) {
                            return;
                        }
                        initPageData(list);
                        mainPageAdapter.notifyDataSetChanged();
                        // The header is set up only for page 1, so pages appended later don't
                        // reset it. The total shown is the server's item count across all pages:
                        // if it reports 45 items, the counter reads "1/45" and the progress max is
                        // 45 even though only the first page's fragments exist.
                        if (mPage == 1) {
                            checkUIType(0);
                            progressBar.setProgress(1);
                            progressBar.setMax(response.body().data.getTotal_item_count());
                            number.setText(String.valueOf(1));
                            number_all.setText("/" + response.body().data.getTotal_item_count());
                            // The favourite icon follows item 0, which is the page shown first.
                            view_collect.setImageResource(chapterInfoItemBeans.get(0).getIs_collect() == 1 ? R.drawable.icon_collect_hover : R.drawable.icon_collect_normal);
                        }
                    }
                });
                break;
            case ACTION_TYPE_RANDOM:
                // mPage2 is sent unchanged here. The next draw, in onPageSelected, increments it.
                ChapterModel.chapterRandom(this, chapter_category, mPage2, three_chaptercate_id, new JsonCallback<ResponseBean<ChapterInfoBean>>(this, true, false) {
                    @Override
                    public void onSuccess(Response<ResponseBean<ChapterInfoBean>> response) {
                        if (response.body().data == null) {
                            return;
                        }
                        List<ChapterInfoItemBean> list = response.body().data.getList();
                        if (list == null || list.size() == 0) {
                            return;
                        }
                        // Inserts a second copy of the last bean just before it, so n questions
                        // make n+1 pages. For example, 20 beans become 21 fragments, positions 19
                        // and 20 hold the same bean, and the counter below shows "/20". Reaching
                        // position 20 triggers the next draw.
                        list.add(list.size() - 1, list.get(list.size() - 1));
                        mPage2 = response.body().data.getCurrent_page_index();
                        // Random mode replaces the pages rather than appending them, so both lists
                        // are emptied before initPageData.
                        chapterInfoItemBeans.clear();
                        fragments.clear();
                        initPageData(list);
                        mainPageAdapter.notifyDataSetChanged();
                        selectedPosition = 0;
                        checkUIType(0);
                        progressBar.setProgress(1);
                        progressBar.setMax(fragments.size());
                        number.setText(String.valueOf(1));
                        // The counter subtracts the duplicated page, while the progress max above
                        // counts every fragment.
                        number_all.setText("/" + String.valueOf(fragments.size() - 1));
                        view_collect.setImageResource(chapterInfoItemBeans.get(0).getIs_collect() == 1 ? R.drawable.icon_collect_hover : R.drawable.icon_collect_normal);
                    }

                    @Override
                    public void onError(Response<ResponseBean<ChapterInfoBean>> response) {
                        super.onError(response);
                        Throwable throwable = response.getException();
                        // Only an IllegalStateException is handled. Its message is parsed as
                        // ResponseBean JSON to get the text shown in the dialog, and either button
                        // closes the screen.
                        if (throwable instanceof IllegalStateException) {
                            String msg = throwable.getMessage();
                            ResponseBean bean = new Gson().fromJson(msg, ResponseBean.class);
                            DialogUtils.currencyDialog(ChapterActivity.this, bean.msg, "取消", R.color.color_3E7EFF, "确定", R.color.color_E73928, new DialogUtils.I_CURRENCY_DIALOG() {
                                @Override
                                public void confirm() {
                                    finish();
                                }

                                @Override
                                public void cancel() {
                                    finish();
                                }
                            });
                        }
                    }
                });
                break;
            case ACTION_TYPE_ERROR_PREVIEW:
            case ACTION_TYPE_ERROR_AGAIN:
                // Same rule as favourites: preview shows the analysis and re-practice hides it.
                is_show_answer_analysis = pageType == ACTION_TYPE_ERROR_PREVIEW ? true : false;
                checkAnswerUI();
                ExamModel.getExamErrorList(this, chapter_category, qType, ++mPage, this.three_category_id, new JsonCallback<ResponseBean<ChapterInfoBean>>(this, true) {
                    @Override
                    public void onSuccess(Response<ResponseBean<ChapterInfoBean>> response) {
                        if (response.body().data == null) {
                            return;
                        }
                        total_page_count = response.body().data.getTotal_page_count();
                        current_page_index = response.body().data.getCurrent_page_index();
                        List<ChapterInfoItemBean> list = response.body().data.getList();
                        if (list == null || list.size() == 0) {
                            return;
                        }
                        initPageData(list);
                        mainPageAdapter.notifyDataSetChanged();
                        // As in favourites mode, only page 1 sets the header, and the total is the
                        // server's item count.
                        if (mPage == 1) {
                            checkUIType(0);
                            progressBar.setProgress(1);
                            progressBar.setMax(response.body().data.getTotal_item_count());
                            number.setText(String.valueOf(1));
                            number_all.setText("/" + response.body().data.getTotal_item_count());
                            view_collect.setImageResource(chapterInfoItemBeans.get(0).getIs_collect() == 1 ? R.drawable.icon_collect_hover : R.drawable.icon_collect_normal);
                        }
                    }
                });
                break;
            case ACTION_TYPE_DEFAULT:
            default:
                // Uses the String read from "ID", not the int field of the same name. There is no
                // paging, because the whole chapter comes in this one response.
                ChapterModel.getChapterInfo(this, chapter_category, three_category_id, new JsonCallback<ResponseBean<ChapterInfoBean>>(this, true, false) {
                    @Override
                    public void onSuccess(Response<ResponseBean<ChapterInfoBean>> response) {
                        if (response.body().data == null) {
                            return;
                        }
                        List<ChapterInfoItemBean> list = response.body().data.getList();
                        if (list == null || list.size() == 0) {
                            return;
                        }
                        initPageData(list);
                        mainPageAdapter.notifyDataSetChanged();
                        checkUIType(0);
                        progressBar.setProgress(1);
                        // Here the total is the fragment count, since the whole chapter has
                        // already arrived.
                        progressBar.setMax(fragments.size());
                        number.setText(String.valueOf(1));
                        number_all.setText("/" + fragments.size());
                        view_collect.setImageResource(chapterInfoItemBeans.get(0).getIs_collect() == 1 ? R.drawable.icon_collect_hover : R.drawable.icon_collect_normal);
                    }

                    @Override
                    public void onError(Response<ResponseBean<ChapterInfoBean>> response) {
                        super.onError(response);
                        Throwable throwable = response.getException();
                        // Other failures end quietly, and so does a message that parses to null.
                        if (!(throwable instanceof IllegalStateException)) {
                            return;
                        }
                        String msg = throwable.getMessage();
                        ResponseBean bean = new Gson().fromJson(msg, ResponseBean.class);
                        if (bean == null) {
                            return;
                        }
                        DialogUtils.currencyDialog(ChapterActivity.this, bean.msg, "取消", R.color.color_666666, "确定", R.color.color_666666, new DialogUtils.I_CURRENCY_DIALOG() {
                            @Override
                            public void confirm() {
                                finish();
                            }

                            @Override
                            public void cancel() {
                                finish();
                            }
                        });
                    }
                });
                break;
        }

    }

    /**
     * 初始化页面数据
     *
     * @param data
     */
    private void initPageData(List<ChapterInfoItemBean> data) {
        // Beans are added before the loop and one fragment is added per bean, in the same order.
        // This keeps index i of both lists on the same question.
        chapterInfoItemBeans.addAll(data);
        for (ChapterInfoItemBean item : data) {
            // Each bean is tagged with the mode and the chapter before its fragment is built from
            // it.
            item.setAction_type(pageType);
            item.setChapter_category(chapter_category);
            // qtype picks the fragment: 1 single choice, 4 multiple choice, 2 matching, 3
            // comprehensive single choice, 5 comprehensive analysis. Any other code gets a
            // placeholder that is built without the bean.
            if (1 == item.getQtype()) {
                fragments.add(TypeFragment.newInstance(item));
            } else if (4 == item.getQtype()) {
                fragments.add(TypeMoreFragment.newInstance(item));
            } else if (2 == item.getQtype()) {
                fragments.add(CompatibilityFragment.newInstance(item));
            } else if (3 == item.getQtype()) {
                fragments.add(ComprehensiveFragment.newInstance(item));
            } else if (5 == item.getQtype()) {
                fragments.add(AnalysisFragment.newInstance(item));
            } else {
                fragments.add(DefaultFragment.newInstance());
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 点击事件回调
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_back:
                finish();
                break;
            case R.id.analysis:
                // The new state is read back from the label. While it reads "查看解析", analysis is
                // hidden, so a click shows it; otherwise the click hides it. The state is then
                // posted under "LIVE_EVENT_KEY_ANALYSIS" for any observer of that key.
                is_show_answer_analysis = "查看解析".equals(analysis.getText().toString()) ? true : false;
                checkAnswerUI();
                LiveEventBus.get("LIVE_EVENT_KEY_ANALYSIS").post(is_show_answer_analysis);
                break;
            case R.id.up:
                // On the first page a toast says so. On the last page the down button returns
                // without any message.
                if (selectedPosition == 0) {
                    ToastUtils.show(this, "第一题");
                    return;
                }
                viewPager2.setCurrentItem(selectedPosition - 1);
                break;
            case R.id.down:
                if (selectedPosition == fragments.size() - 1) {
                    return;
                }
                viewPager2.setCurrentItem(selectedPosition + 1);
                break;
            case R.id.view_collect:
                // Nothing is loaded yet, so there is no bean to act on.
                if (chapterInfoItemBeans.size() == 0) {
                    return;
                }
                // Uses the bean at the visible position. Its current flag tells actonCollect
                // whether to add or remove the favourite.
                ChapterInfoItemBean bean = chapterInfoItemBeans.get(selectedPosition);
                int is_collect = bean.getIs_collect();
                ChapterModel.actonCollect(is_collect, this, chapter_category, Integer.valueOf(bean.getId()), bean.getQtype(), bean.getChapter_category_id(), new JsonCallback<ResponseBean>(this, false) {
                    @Override
                    public void onSuccess(Response<ResponseBean> response) {
                        // The local flag flips only when the server replies with code 1, so the
                        // icon changes only after the server accepts. The icon is then redrawn for
                        // whichever item is selected at that moment.
                        if (response.body().code == 1) {
                            bean.setIs_collect(is_collect == 1 ? 0 : 1);
                            view_collect.setImageResource(chapterInfoItemBeans.get(selectedPosition).getIs_collect() == 1 ? R.drawable.icon_collect_hover : R.drawable.icon_collect_normal);
                        }
                    }
                });
                break;
            case R.id.view_more:
                if (chapterInfoItemBeans.size() == 0) {
                    return;
                }
                // The popup is built and shown on the first tap and only reshown after that.
                if (popupWindow == null) {
                    initPopupWindow(v);
                } else {
                    popupWindow.showAsDropDown(v, 0, -30);
                }
                break;
        }
    }

    /**
     * Shows the popup 30 px above the anchor's lower edge. Whether the remove-error row is visible
     * is decided once, here, by the mode: only error preview and error re-practice show it.
     */
    private void initPopupWindow(View v) {
        LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = mLayoutInflater.inflate(R.layout.view_popup_exam_more, null, false);
        // The last argument makes the popup focusable, so it takes key input such as the back
        // press while it is open.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(v, 0, -30);
        View popup_error_correction = contentView.findViewById(R.id.popup_error_correction);
        View popup_remove_error = contentView.findViewById(R.id.popup_remove_error);
        // The remove-error row exists only in the two wrong-answer modes.
        if (pageType == ACTION_TYPE_ERROR_PREVIEW || pageType == ACTION_TYPE_ERROR_AGAIN) {
            popup_remove_error.setVisibility(View.VISIBLE);
        } else {
            popup_remove_error.setVisibility(View.GONE);
        }
        popup_error_correction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Reports a problem with the visible question, passing its chapter, numeric id and
                // qtype to the feedback dialog.
                DialogUtils.feedBackDialog(ChapterActivity.this, chapter_category, Integer.valueOf(chapterInfoItemBeans.get(selectedPosition).getId()), chapterInfoItemBeans.get(selectedPosition).getQtype());
            }
        });
        popup_remove_error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The item's own sub-category goes as two_chapcate_id; qType is the screen's
                // filter, not the item's own qtype.
                ExamModel.delExamErrorItem(ChapterActivity.this, chapter_category, chapterInfoItemBeans.get(selectedPosition).getChapter_category_id(), qType, Integer.valueOf(chapterInfoItemBeans.get(selectedPosition).getId()), new JsonCallback<ResponseBean>(ChapterActivity.this, false) {
                    @Override
                    public void onSuccess(Response<ResponseBean> response) {
                        // Only the server's message is shown; the removed item stays in the pager
                        // and in both lists.
                        ToastUtils.show(ChapterActivity.this, response.body().msg);
                    }
                });
            }
        });
    }

    /**
     * 查看解析UI
     */
    private void checkAnswerUI() {
        // The label, top icon and colour all follow is_show_answer_analysis. The analysis click
        // reads this label back, so the text set here must match the string compared there.
        analysis.setText(is_show_answer_analysis ? "关闭解析" : "查看解析");
        analysis.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), is_show_answer_analysis ? R.drawable.icon_chapter_answer_true : R.drawable.icon_chapter_answer, null), null, null);
        analysis.setTextColor(ContextCompat.getColor(this, is_show_answer_analysis ? R.color.color_3E7EFF : R.color.color_333333));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared static state so the next screen starts with analysis hidden and no
        // leftover counts.
        is_show_answer_analysis = false;
        if (addQuestion != null) {
            addQuestion.clear();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Answer counts are uploaded only in the default and random modes, and only when at least
        // one answer was recorded. The map is cleared after the upload, so each count goes up once.
        if (pageType == ACTION_TYPE_DEFAULT || pageType == ACTION_TYPE_RANDOM) {
            if (addQuestion.size() == 0) {
                return;
            }
            // Each value is the JSON of one category pair, and the values are joined with "|". For
            // example, two pairs give "{...}|{...}".
            ChapterModel.upDataString(this, chapter_category, TextUtils.join("|", addQuestion.values()));
            addQuestion.clear();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * 监听页面切换
     *
     * @param position
     */
    @Override
    public void onPageSelected(int position) {
        LogUtils.e("TAG", String.valueOf(position));
        // selectedPosition is set first because the collect button, the popup actions and the
        // load-more check below all read it.
        selectedPosition = position;
        view_collect.setImageResource(chapterInfoItemBeans.get(position).getIs_collect() == 1 ? R.drawable.icon_collect_hover : R.drawable.icon_collect_normal);
        // The up and down buttons are drawn in their disabled look on the first and last page, but
        // they stay clickable.
        actionUp.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), position == 0 ? R.drawable.icon_exam_last_question : R.drawable.icon_chapter_left_true, null), null, null);
        actionUp.setTextColor(ContextCompat.getColor(this, position == 0 ? R.color.color_999999 : R.color.color_333333));
        actionDown.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), position == fragments.size() - 1 ? R.drawable.icon_chapter_right_false : R.drawable.icon_chapter_right, null), null, null);
        actionDown.setTextColor(ContextCompat.getColor(this, position == fragments.size() - 1 ? R.color.color_999999 : R.color.color_333333));
        checkUIType(position);
        // Progress and the counter are 1-based, so position 0 shows "1".
        progressBar.setProgress(position + 1);
        number.setText(String.valueOf(position + 1));
        //预加载
        if (selectedPosition == fragments.size() - 1) {
            switch (pageType) {
                case ACTION_TYPE_COLLECT_AGAIN:
                case ACTION_TYPE_COLLECT_PREVIEW:

                    // Stops when the last loaded page is the final one, for example total 3 and
                    // current 3. The total comes from the first response only.
                    if (total_page_count == current_page_index) {
                        return;
                    }
                    ChapterModel.getCollect(this, chapter_category, qType, ++mPage, three_category_id, new JsonCallback<ResponseBean<ChapterInfoBean>>(this, false) {
                        @Override
                        public void onSuccess(Response<ResponseBean<ChapterInfoBean>> response) {
                            if (response.body().data == null) {
                                return;
                            }
                            // Only current_page_index is updated here, so the stop check above
                            // compares against the latest page received.
                            current_page_index = response.body().data.getCurrent_page_index();
                            List<ChapterInfoItemBean> list = response.body().data.getList();
                            if (list == null || list.size() == 0) {
                                return;
                            }
                            initPageData(list);
                            mainPageAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Response<ResponseBean<ChapterInfoBean>> response) {
                            super.onError(response);
                            // A failed preload steps back, so the same page is asked for next time.
                            mPage--;
                        }
                    });
                    break;
                case ACTION_TYPE_RANDOM:
                    // Asks for the page after the current one. The response's own index then
                    // replaces mPage2.
                    ChapterModel.chapterRandom(this, chapter_category, ++mPage2, three_chaptercate_id, new JsonCallback<ResponseBean<ChapterInfoBean>>(this, true) {
                        @Override
                        public void onSuccess(Response<ResponseBean<ChapterInfoBean>> response) {
                            if (response.body().data == null) {
                                return;
                            }
                            List<ChapterInfoItemBean> list = response.body().data.getList();
                            if (list == null || list.size() == 0) {
                                return;
                            }
                            mPage2 = response.body().data.getCurrent_page_index();
                            chapterInfoItemBeans.clear();
                            fragments.clear();
                            // Same duplication of the last bean as the first draw, so the new set
                            // also ends on a repeated page that triggers the following draw.
                            list.add(list.size() - 1, list.get(list.size() - 1));
                            initPageData(list);
                            //更新
                            mainPageAdapter.changeId(1);
                            mainPageAdapter.notifyDataSetChanged();
                            //切换回第一页
                            viewPager2.setCurrentItem(0);
                            selectedPosition = 0;
                            checkUIType(0);
                            progressBar.setProgress(1);
                            progressBar.setMax(fragments.size());
                            number.setText(String.valueOf(1));
                            number_all.setText("/" + String.valueOf(fragments.size() - 1));
                            view_collect.setImageResource(chapterInfoItemBeans.get(0).getIs_collect() == 1 ? R.drawable.icon_collect_hover : R.drawable.icon_collect_normal);
                            ToastUtils.show(ChapterActivity.this, "再次为您随机抽取20道练习题");
                        }
                    });
                    break;
                case ACTION_TYPE_ERROR_PREVIEW:
                case ACTION_TYPE_ERROR_AGAIN:
                    // Same stop rule as favourites: no request once the current page is the last
                    // one.
                    if (total_page_count == current_page_index) {
                        return;
                    }
                    ExamModel.getExamErrorList(this, chapter_category, qType, ++mPage, three_category_id, new JsonCallback<ResponseBean<ChapterInfoBean>>(this, false) {
                        @Override
                        public void onSuccess(Response<ResponseBean<ChapterInfoBean>> response) {
                            if (response.body().data == null) {
                                return;
                            }
                            current_page_index = response.body().data.getCurrent_page_index();
                            List<ChapterInfoItemBean> list = response.body().data.getList();
                            if (list == null || list.size() == 0) {
                                return;
                            }
                            // Appends the page; the existing fragments and positions stay as they
                            // are.
                            initPageData(list);
                            mainPageAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Response<ResponseBean<ChapterInfoBean>> response) {
                            super.onError(response);
                            // A failed preload steps back, so the same page is asked for next time.
                            mPage--;
                        }
                    });
                    break;
                case ACTION_TYPE_DEFAULT:
                default:
                    break;
            }
        }
    }

    /**
     * 刷新页面标题
     *
     * @param position
     */
    private void checkUIType(int position) {
        // Returns early when nothing is loaded. Otherwise the position must be a valid index into
        // chapterInfoItemBeans.
        if (chapterInfoItemBeans.size() == 0) {
            return;
        }
        // The labels use the same qtype codes as initPageData, and an unknown code shows an
        // unsupported-type label.
        switch (chapterInfoItemBeans.get(position).getQtype()) {
            case 1:
                chapterType.setText("单项选择题");
                break;
            case 2:
                chapterType.setText("配伍选择题");
                break;
            case 3:
                chapterType.setText("综合分析选择题");
                break;
            case 4:
                chapterType.setText("多项选择题");
                break;
            case 5:
                chapterType.setText("综合分析题");
                break;
            default:
                chapterType.setText("不支持该题型");
                break;
        }
    }

    /**
     * 页面切换监听
     *
     * @param state
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * 增加题目总数和错误数
     */
    public static void AddQuestionCount(int oneChapcateId, int twoChapcateId, boolean is_right) {
        // A new bean holding only the two category ids serves as the map key. Note that
        // oneChapcateId goes into two_chapcate_id and twoChapcateId into three_chapcate_id.
        AddQuestionCountBean bean = new AddQuestionCountBean();
        bean.setTwo_chapcate_id(oneChapcateId);
        bean.setThree_chapcate_id(twoChapcateId);
        // For a pair already in the map, the counts live in the stored JSON: it is parsed, bumped
        // and written back. For example, a wrong answer and then a right one for the same pair
        // give total 1, err 1, and then total 2, err 1.
        if (addQuestion.containsKey(bean)) {
            String answer = addQuestion.get(bean);
            AddQuestionCountBean saved = new Gson().fromJson(answer, AddQuestionCountBean.class);
            int total_count = saved.getTotal_count();
            int err_count = saved.getErr_count();
            saved.setTotal_count(total_count + 1);
            saved.setErr_count(is_right ? err_count : err_count + 1);
            addQuestion.put(bean, new Gson().toJson(saved));
        } else {
            // First answer for a pair: total is 1, and err is 1 only when the answer is wrong. The
            // key bean itself is serialised as the value.
            bean.setTotal_count(1);
            bean.setErr_count(is_right ? 0 : 1);
            addQuestion.put(bean, new Gson().toJson(bean));
        }
        LogUtils.e("TAG", TextUtils.join("|", addQuestion.values()));
    }

}
