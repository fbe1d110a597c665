/*
 * Shows the summary of one exam paper before it starts, using the MockInfoBean, exam type and
 * category passed in the intent. initView picks the icon or title for the exam type and fills the
 * paper fields. A click on the start button hands the same data to ExamInfoActivity, unless the
 * paper has no time length. getData is empty because everything shown comes from the intent.
 */
package com.dradetia.wm1207.exam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.practice.bean.MockInfoBean;
import com.dradetia.wm1207.utils.ToastUtils;

public class StartTheExamActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The bean travels as a Serializable extra under the MACK_INFO key, next to the type and
     * category keys that ExamTabListActivity defines.
     */
    public static void actionStart(Context mContext, int pageType, int chapter_category, MockInfoBean dataBean) {
        Intent intent = new Intent(mContext, StartTheExamActivity.class);
        intent.putExtra("EXAM_TYPE", pageType);
        intent.putExtra(ExamTabListActivity.CHAPTER_CATEGORY, chapter_category);
        intent.putExtra(ExamTabListActivity.MACK_INFO, dataBean);
        mContext.startActivity(intent);
    }

    private int pageType;
    private int chapter_category;
    private MockInfoBean dataBean;

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_the_exam;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        pageType = getIntent().getIntExtra("EXAM_TYPE", -1);
        chapter_category = getIntent().getIntExtra(ExamTabListActivity.CHAPTER_CATEGORY, -1);
        // This is null when the extra is absent. The fields then keep their layout text, and the
        // start button does nothing.
        dataBean = (MockInfoBean) getIntent().getSerializableExtra(ExamTabListActivity.MACK_INFO);

        TextView view_title = findViewById(R.id.view_title);
        ImageView mack_info_type = findViewById(R.id.mack_info_type);
        // The mock and past-paper types set the icon, and the mock contest only sets the title.
        // Other values keep the layout defaults.
        switch (pageType) {
            case ExamInfoActivity.EXAM_TYPE_MO_NI:
                mack_info_type.setImageResource(R.drawable.icon_mock_info_moni);
                break;
            case ExamInfoActivity.EXAM_TYPE_ZHEN_TI:
                mack_info_type.setImageResource(R.drawable.icon_mock_info_zhenti);
                break;
            case ExamInfoActivity.EXAM_TYPE_MOCK:
                view_title.setText("模考大赛");
                break;
        }

        TextView paper_title = findViewById(R.id.paper_title);
        TextView project_title = findViewById(R.id.project_title);
        TextView subject_title = findViewById(R.id.subject_title);
        TextView total_score = findViewById(R.id.total_score);
        TextView time_length = findViewById(R.id.time_length);
        Button startButton = findViewById(R.id.mack_info_button);

        if(dataBean != null) {
            paper_title.setText(dataBean.getPaper_title());
            project_title.setText("所属项目:"+dataBean.getProject_title());
            subject_title.setText("所属科目:"+dataBean.getSubject_title());
            total_score.setText("试题总分:"+dataBean.getTotal_score()+"分");
            // The time length is in seconds and is shown in whole minutes using integer division.
            // For example, 5400 shows as 90, and 90 shows as 1.
            time_length.setText("答题时长:"+dataBean.getTime_length()/60+"分钟");
            // An is_finish of 1 labels the button as start answering. Any other value labels it as
            // continue answering.
            startButton.setText(dataBean.getIs_finish() == 1 ? "开始做题" : "继续做题");
        }
        findViewById(R.id.view_back).setOnClickListener(this);
        startButton.setOnClickListener(this);
    }


    @Override
    protected void getData(int page, boolean type) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.view_back) {
            finish();
        } else if(id == R.id.mack_info_button) {
            if(dataBean == null) return;

            // A time length of 0 shows a toast saying the exam is not open yet, and no exam
            // starts.
            if(dataBean.getTime_length() == 0) {
                ToastUtils.show(this, "考试尚未开放，敬请期待！");
                return;
            }

            // This passes true as the last flag, while ExamPapersRecordListActivity passes false
            // when it resumes an unfinished record.
            ExamInfoActivity.actionStart(this, pageType, chapter_category, dataBean, true);
        }
    }
}
