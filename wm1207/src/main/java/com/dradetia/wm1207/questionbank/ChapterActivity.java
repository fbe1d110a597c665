/*
 * Shows one chapter's questions one per page in a ViewPager2, with previous/next buttons, a
 * progress bar, a counter and an answer-analysis toggle. actionStart passes the chapter ID and
 * NAME as extras. getData reads them, sets the title and fetches the question list, then adds one
 * fragment per question chosen by its qtype. chapterInfoItemBeans and fragments share indices, and
 * onPageSelected relies on this to read the current question's type. The analysis toggle is a
 * static flag posted on the LiveEventBus key LIVE_EVENT_KEY_ANALYSIS, and onDestroy resets it.
 */
package com.dradetia.wm1207.questionbank;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.practice.adapter.ChapterFragmentAdapter;
import com.dradetia.wm1207.questionbank.bean.ChapterInfoBean;
import com.dradetia.wm1207.questionbank.bean.ChapterInfoItemBean;
import com.dradetia.wm1207.questionbank.fragment.DefaultFragment;
import com.dradetia.wm1207.questionbank.fragment.TypeFragment;
import com.dradetia.wm1207.questionbank.fragment.TypeMoreFragment;
import com.dradetia.wm1207.questionbank.model.ChapterModel;
import com.dradetia.wm1207.utils.LogUtils;
import com.dradetia.wm1207.utils.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class ChapterActivity extends BaseActivity implements View.OnClickListener {

    //启动页面并传入章节ID和名称
    public static void actionStart(Context context, String id, String name) {
        // The extra keys "ID" and "NAME" must match the ones getData reads back.
        Intent intent = new Intent(context, ChapterActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("NAME", name);
        context.startActivity(intent);
    }

    private TextView viewTitle, up, down, chapterType, number, number_all, analysis;
    private ViewPager2 viewPager2;
    /**
     * Shared with the adapter: pages are added to this list, then the adapter is notified. Index i
     * is the page for chapterInfoItemBeans index i.
     */
    private ArrayList<Fragment> fragments;
    private ChapterFragmentAdapter fragmentAdapter;
    private ProgressBar progressBar;
    /**
     * Current page index, updated only in onPageSelected and used by the up/down buttons for
     * bounds and steps.
     */
    private int selectedPosition = 0;
    private List<ChapterInfoItemBean> chapterInfoItemBeans;
    /**
     * Static, so the value lives outside any one instance; it is set by the analysis button and
     * put back to false in onDestroy.
     */
    public static boolean is_show_answer_analysis = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chapter;
    }

    //获取Status Bar Color
    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        findViewById(R.id.view_back).setOnClickListener(this);
        viewTitle = findViewById(R.id.view_title);
        chapterType = findViewById(R.id.chapter_type);
        progressBar = findViewById(R.id.progressBar);
        number = findViewById(R.id.number);
        number_all = findViewById(R.id.number_all);

        up = findViewById(R.id.up);
        down = findViewById(R.id.down);
        up.setOnClickListener(this);
        down.setOnClickListener(this);

        analysis = findViewById(R.id.analysis);
        analysis.setOnClickListener(this);

        viewPager2 = findViewById(R.id.viewPager2);
        fragments = new ArrayList<>();
        fragmentAdapter = new ChapterFragmentAdapter(ChapterActivity.this, fragments);
        viewPager2.setAdapter(fragmentAdapter);

        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                LogUtils.e("TAG", String.valueOf(position));
                // Stored so that up/down step from the page now shown, including after a swipe.
                selectedPosition = position;

                // Greys the previous button on the first page and the next button on the last.
                // With 5 questions, position 0 greys "up" and position 4 greys "down".
                up.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), position == 0 ? R.drawable.icon_chapter_left : R.drawable.icon_chapter_left_true, null), null, null);
                up.setTextColor(ContextCompat.getColor(ChapterActivity.this, position == 0 ? R.color.color_999999 : R.color.color_333333));
                down.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), position == fragments.size() - 1 ? R.drawable.icon_chapter_right_false : R.drawable.icon_chapter_right, null), null, null);
                down.setTextColor(ContextCompat.getColor(ChapterActivity.this, position == fragments.size() - 1 ? R.color.color_999999 : R.color.color_333333));

                // Reads the question with the same index as the page. qtype 1 is labelled single
                // choice and every other value multiple choice.
                int qtype = chapterInfoItemBeans.get(position).getQtype();
                chapterType.setText(qtype == 1 ? "单项选择题" : "多项选择题");

                // The bar's max is set to the page count in getData, so position 2 of 5 shows 3 of
                // 5 and the counter reads "3".
                progressBar.setProgress(position + 1);
                number.setText(String.valueOf(position + 1));
            }
        });
    }

    @Override
    protected void getData(int page, boolean isShowProgressDialog) {
        // Both extras are null if the activity was started without actionStart.
        String id = getIntent().getStringExtra("ID");
        String name = getIntent().getStringExtra("NAME");
        viewTitle.setText(name);

        // The true argument shows a progress dialog while the question list loads.
        ChapterModel.getChapterInfo(this, id, new JsonCallback<ChapterInfoBean>(this, true) {

            @Override
            public void onSuccess(Response<ChapterInfoBean> response) {
                if (response.body() == null || response.body().getData() == null) return;
                chapterInfoItemBeans = response.body().getData().getList();
                // qtype 1 gets TypeFragment, 4 gets TypeMoreFragment, and any other value gets a
                // DefaultFragment. Each item still gets one page, so the indices stay aligned.
                for (ChapterInfoItemBean itemBean : chapterInfoItemBeans) {
                    if (1 == itemBean.getQtype())
                        fragments.add(TypeFragment.newInstance(itemBean));
                    else if (4 == itemBean.getQtype())
                        fragments.add(TypeMoreFragment.newInstance(itemBean));
                    else
                        fragments.add(DefaultFragment.newInstance());
                }

                // The adapter is notified once, after the whole page list is built.
                fragmentAdapter.notifyDataSetChanged();
                // Sets the first question's type label directly; the guard skips it when the list
                // is empty.
                if (!chapterInfoItemBeans.isEmpty()) {
                    int qtype = chapterInfoItemBeans.get(0).getQtype();
                    chapterType.setText(qtype == 1 ? "单项选择题" : "多项选择题");
                }

                // ProgressBar clamps progress to max, so with zero questions setMax(0) brings the
                // progress back to 0.
                progressBar.setProgress(1);
                progressBar.setMax(fragments.size());

                number.setText(String.valueOf(1));
                // Example: 12 questions show "1" and "/12".
                number_all.setText("/" + fragments.size());
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_back:
                finish();
                break;
            case R.id.up:
                // At the first or last page a toast is shown instead of moving the pager.
                if (selectedPosition == 0) ToastUtils.show(this, "第一题");
                else viewPager2.setCurrentItem(selectedPosition - 1);
                break;
            case R.id.down:
                if (selectedPosition == fragments.size() - 1) ToastUtils.show(this, "最后一题");
                else viewPager2.setCurrentItem(selectedPosition + 1);
                break;

            case R.id.analysis:
                // The button's own text holds the state: text "查看解析" turns analysis on, and any
                // other text turns it off. The text is then flipped to match.
                is_show_answer_analysis = "查看解析".equals(analysis.getText().toString());
                analysis.setText(is_show_answer_analysis ? "关闭解析" : "查看解析");
                analysis.setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(getResources(), is_show_answer_analysis ? R.drawable.icon_chapter_answer_true : R.drawable.icon_chapter_answer, null), null, null);
                analysis.setTextColor(ContextCompat.getColor(this, is_show_answer_analysis ? R.color.color_3E7EFF : R.color.color_333333));
                // Posts the new value so the question pages listening on this key can show or hide
                // their analysis.
                LiveEventBus.get("LIVE_EVENT_KEY_ANALYSIS").post(is_show_answer_analysis);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reset so the next chapter opened starts with analysis hidden, since the static flag
        // outlives this activity.
        is_show_answer_analysis = false;
    }

}
