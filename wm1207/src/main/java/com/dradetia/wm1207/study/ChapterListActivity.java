/*
 * Shows a course's chapters as a three-level expandable list (chapter, section, video) and lets
 * the user pick a video row. initView wires the back button, the RecyclerView and a
 * CourseListAdapter that takes this activity as its video-click callback. getData reads the course
 * that actionStart put into the launching intent. When a video row is tapped, onItemClick walks up
 * from that row to its section and chapter nodes. It then marks only the tapped video as selected
 * among the videos of that section.
 */
package com.dradetia.wm1207.study;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.study.adapter.CourseListAdapter;
import com.dradetia.wm1207.study.bean.ChapterFirstItemBean;
import com.dradetia.wm1207.study.bean.ChapterSecondItemBean;
import com.dradetia.wm1207.study.bean.ChapterThirdItemBean;
import com.dradetia.wm1207.study.bean.CourseItemBean;
import com.dradetia.wm1207.view.EmptyView;

import java.util.List;

/**
 * 所有课程列表
 */
public class ChapterListActivity extends BaseActivity implements View.OnClickListener, CourseListAdapter.I_ThirdProvider {


    /**
     * Intent extra key. actionStart writes the course under it and getData reads it back, so both
     * must use the same key.
     */
    public static final String COURSE_FIRST = "COURSE_FIRST";
    public static final String SECOND = "SECOND";
    public static final String COURSE_SECOND = "COURSE_SECOND";

    private TextView viewTitle;

    private CourseListAdapter courseListAdapter;

    /**
     * Starts this screen with the course as an intent extra, which getData later reads with
     * getParcelableExtra.
     */
    public static void actionStart(Context activity, CourseItemBean courseFirstItemBean) {
        Intent intent = new Intent(activity, ChapterListActivity.class);
        intent.putExtra(COURSE_FIRST, courseFirstItemBean);
        activity.startActivity(intent);
    }

    /**
     * Filled by getData from the launching intent. It is null if the screen was started without
     * the COURSE_FIRST extra.
     */
    private CourseItemBean courseItemBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chapter_list;
    }

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        findViewById(R.id.view_back).setOnClickListener(this);
        viewTitle = findViewById(R.id.view_title);
        final RecyclerView recyclerView = this.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Passing this activity as I_ThirdProvider routes taps on video rows to onItemClick and
        // onDownClick below.
        courseListAdapter = new CourseListAdapter(this);
        recyclerView.setAdapter(courseListAdapter);
        // The adapter shows this view in place of rows while its data list is empty.
        EmptyView emptyView = new EmptyView(this, null);
        emptyView.setData(EmptyView.NO_DATA_DEFAULT);
        courseListAdapter.setEmptyView(emptyView);
    }

    @Override
    protected void getData(int page, boolean showdialog) {
        courseItemBean = getIntent().getParcelableExtra(COURSE_FIRST);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_back:
                finish();
                break;
        }
    }

    /**
     * position is the video node's index in the adapter's flattened list, which ThirdProvider
     * looks up before calling. The casts assume the tree shape is video under section under
     * chapter; any other shape throws ClassCastException.
     */
    @Override
    public void onItemClick(BaseViewHolder holder, View view, BaseNode data, int position) {
        ChapterThirdItemBean entity = (ChapterThirdItemBean) courseListAdapter.getData().get(position);
        int parentNode = courseListAdapter.findParentNode(position);
        ChapterSecondItemBean secondItemBean = (ChapterSecondItemBean) courseListAdapter.getItem(parentNode);
        int parentNodeF = courseListAdapter.findParentNode(secondItemBean);
        ChapterFirstItemBean firstItemBean = (ChapterFirstItemBean) courseListAdapter.getItem(parentNodeF);


        // Clearing is_pay on every sibling and then setting it on the tapped video leaves exactly
        // one video flagged in this section. For example, tapping the third of four videos leaves
        // only that one true.
        List<BaseNode> childNodeList = secondItemBean.getChildNode();

        for (BaseNode baseNode : childNodeList) {
            ChapterThirdItemBean thirdItemBean = (ChapterThirdItemBean)baseNode;
            thirdItemBean.setIs_pay(false);
        }
        entity.setIs_pay(true);
    }

    /**
     * ThirdProvider, as shown, only calls onItemClick, so nothing reaches this empty handler.
     */
    @Override
    public void onDownClick(BaseViewHolder holder, View view, BaseNode data, int position) {

    }
}
