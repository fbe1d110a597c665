/*
 * Shows the details of one mock exam and lets the user open it. actionStart puts the page type,
 * chapter category and MockInfoBean into the Intent. initView reads them back and fills the title,
 * score and duration labels. The start button and back button share onClick. The start button goes
 * on to ExamInfoActivity only when a bean is present and its time length is not zero.
 */
package com.dradetia.wm1207.exam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.practice.bean.MockInfoBean;
import com.dradetia.wm1207.utils.ToastUtils;

/***
 * 模拟测试
 * 信息页
 */
public class StartTheExamActivity2 extends BaseActivity implements View.OnClickListener {
    private int pageType;
    private int chapter_category;
    private MockInfoBean dataBean;

    /**
     * The three extra keys here must match the ones initView reads. The bean travels as a
     * Serializable extra.
     */
    public static void actionStart(Context context, int pageType, int chapter_category, MockInfoBean dataBean) {
        Intent intent = new Intent(context, StartTheExamActivity2.class);
        intent.putExtra("EXAM_TYPE", pageType);
        intent.putExtra("CHAPTER_CATEGORY", chapter_category);
        intent.putExtra("MACK_INFO", dataBean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_the_exam2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // If an int extra is missing, its field is -1. The fields are passed on unchanged to
        // ExamInfoActivity.
        pageType = getIntent().getIntExtra("EXAM_TYPE", -1);
        chapter_category = getIntent().getIntExtra("CHAPTER_CATEGORY", -1);
        // This is null when the activity is started without the bean. initView then leaves the
        // labels unfilled, and onClick ignores the start button.
        dataBean = (MockInfoBean) getIntent().getSerializableExtra("MACK_INFO");
        TextView view_title = findViewById(R.id.view_title);
        TextView paper_title = findViewById(R.id.paper_title);
        TextView project_title = findViewById(R.id.project_title);
        TextView subject_title = findViewById(R.id.subject_title);
        TextView total_score = findViewById(R.id.total_score);
        TextView time_length = findViewById(R.id.time_length);
        Button mack_info_button = findViewById(R.id.mack_info_button);
        if (dataBean != null) {
            paper_title.setText(dataBean.getPaper_title());
            project_title.setText(dataBean.getProject_title());
            subject_title.setText(dataBean.getSubject_title());
            total_score.setText("总分:" + dataBean.getTotal_score() + "分");
            // Integer division by 60 drops the remainder: 5400 shows as 90, and any value under 60
            // shows as 0.
            time_length.setText("时长:" + (dataBean.getTime_length() / 60) + "分钟");
            // An is_finish of 1 picks the first button drawable; every other value picks the
            // second.
            mack_info_button.setBackgroundResource(dataBean.getIs_finish() == 1 ? R.drawable.icon_mock_info_button_1 : R.drawable.icon_mock_info_button_2);
        }
        findViewById(R.id.view_back).setOnClickListener(this);
        mack_info_button.setOnClickListener(this);
    }

    @Override
    protected void getData(int load_type, boolean show_loading) {

    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_back:
                this.finish();
                break;
            case R.id.mack_info_button:
                if (dataBean == null) return;
                // A zero time length stops navigation and shows a toast instead. A value from 1 to
                // 59 passes this check even though the label reads 0.
                if (dataBean.getTime_length() == 0) {
                    ToastUtils.show(StartTheExamActivity2.this, "考试尚未开放，敬请期待！");
                    return;
                }
                ExamInfoActivity.actionStart(StartTheExamActivity2.this, pageType, chapter_category, dataBean, true);
                break;
        }
    }
}
