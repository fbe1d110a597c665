/*
 * Shows one cached course as a three-level tree of first-level chapters, second-level chapters and
 * downloaded videos read from LocalDataBase, and lets the user pause or resume all downloads or,
 * in edit mode, select and delete cached videos. getData builds the tree by filtering the stored
 * records by course and chapter ids. As a side effect it deletes directory records that end up
 * empty, and deletes the course record when nothing is left. The adapter owns a selection map
 * keyed by video id; the header buttons, the select-all row and the per-video callback all read or
 * reset that one map, and deletion rebuilds the tree by calling getData again. The edit button and
 * the pause/resume bar both keep their state in their own label text rather than in fields.
 */
package com.dradetia.wm1207.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseActivity;
import com.dradetia.wm1207.video.adapter.VideoCachingFileAdapter;
import com.dradetia.wm1207.video.datautils.LocalDataBase;
import com.dradetia.wm1207.video.datautils.bean.BlvDownInfoBean;
import com.dradetia.wm1207.video.datautils.bean.LocalCourseItemBean;
import com.dradetia.wm1207.video.datautils.bean.OneDirectorItemBean;
import com.dradetia.wm1207.video.datautils.bean.OneDirectorListBean;
import com.dradetia.wm1207.video.datautils.bean.TwoDirectorItemBean;
import com.dradetia.wm1207.view.EmptyView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * 视频缓存详情
 */
public class VideoCachingInfoActivity extends BaseActivity implements View.OnClickListener,
        VideoCachingFileAdapter.I_ThirdFileProvider {


    /**
     * Intent extra key: actionStart stores the course bean under it and getData reads the bean
     * back, so both sides must use this same key.
     */
    private static final String COURSE = "COURSE";

    /**
     * Entry point for opening the screen; getData needs the course bean in the intent, so the
     * activity must be started with this extra.
     */
    public static void actionStart(Context context, LocalCourseItemBean itemBean) {
        Intent intent = new Intent(context, VideoCachingInfoActivity.class);
        intent.putExtra(COURSE, itemBean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_caching;
    }

    private TextView view_setting;

    private LinearLayout action_state_group;
    private ImageView action_image;
    private TextView action_title;

    private RelativeLayout delete_group;
    private ImageView all_select_image;
    private TextView all_select_title;
    private VideoCachingFileAdapter cachingFileAdapter;

    @Override
    protected int initActionBarColor() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.view_title)).setText("视频缓存");
        view_setting = findViewById(R.id.view_setting);
        view_setting.setText("编辑");
        view_setting.setOnClickListener(this);

        action_state_group = findViewById(R.id.action_state_group);
        action_state_group.setVisibility(View.VISIBLE);
        action_image = findViewById(R.id.action_image);
        action_title = findViewById(R.id.action_title);

        delete_group = findViewById(R.id.delete_group);
        all_select_image = findViewById(R.id.all_select);
        all_select_title = findViewById(R.id.all_select_title);


        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Change animations are turned off so the full notifyDataSetChanged redraws after pause,
        // select or delete update rows in place instead of cross-fading them.
        SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter receives the delete bar and this activity as its third-level click callback,
        // and passes both to ThirdFileProvider along with its selection map.
        cachingFileAdapter = new VideoCachingFileAdapter(delete_group, this);
        recyclerView.setAdapter(cachingFileAdapter);
        EmptyView emptyView = new EmptyView(this, null);
        emptyView.setData(EmptyView.NO_VIDEO);
        // Shown by the adapter when the tree is empty, for instance after the last cached video of
        // the course is deleted.
        cachingFileAdapter.setEmptyView(emptyView);

        findViewById(R.id.delete).setOnClickListener(this);
        findViewById(R.id.view_back).setOnClickListener(this);
        findViewById(R.id.selector_group).setOnClickListener(this);
        findViewById(R.id.action_state_group).setOnClickListener(this);

    }


    @Override
    protected void getData(int count, boolean showDialog) {

        Intent intent = getIntent();
        // The course chosen on the previous screen; its courses_id filters the stored chapters,
        // and the whole bean goes to deleteCourse if nothing remains.
        LocalCourseItemBean itemBean = intent.getParcelableExtra(COURSE);
        int courses_id = itemBean.getCourses_id();

        //当前课程包含的一级章节
        OneDirectorListBean oneDirectorData = LocalDataBase.getOneDirectorData();
        // With no stored chapter data the method returns early and the adapter keeps whatever list
        // it already had.
        if (oneDirectorData == null) return;
        ArrayList<OneDirectorItemBean> oneDirectorItemBeans = oneDirectorData.getItemBeans();
        ArrayList<OneDirectorItemBean> list = new ArrayList<>();

        //如果二级，三级没有内容，一级也不显示
        ArrayList<OneDirectorItemBean> deleteOneDirector = new ArrayList<>();

        // A stored first-level chapter of this course is kept only if at least one second-level
        // chapter under it still has cached videos; the others are collected for removal.
        for (int i = 0; i < oneDirectorItemBeans.size(); i++) {
            if (courses_id == oneDirectorItemBeans.get(i).getCourses_id()) {

                //当前一级数据
                OneDirectorItemBean oneDirectorItemBean = oneDirectorItemBeans.get(i);

                //查询当前一级包含有哪些二级
                ArrayList<TwoDirectorItemBean> twoDirectorItemBeans = getTwoDirectorItemBeans(oneDirectorItemBean);

                if (twoDirectorItemBeans.size() == 0) {
                    deleteOneDirector.add(oneDirectorItemBean);
                } else {
                    oneDirectorItemBean.setItems(twoDirectorItemBeans);
                    list.add(oneDirectorItemBean);
                }
            }
        }
        // Building the screen also cleans the local store: first-level chapter records left
        // without content are deleted here.
        LocalDataBase.deleteOneDirector2(deleteOneDirector);
        cachingFileAdapter.setList(list);
        // Example: if the only chapter of a course lost its last video, the list is empty, the
        // adapter shows the empty view and the course record itself is dropped from local storage.
        if (list.size() == 0) LocalDataBase.deleteCourse(itemBean);
    }

    //当前一级包含有哪些二级
    private ArrayList<TwoDirectorItemBean> getTwoDirectorItemBeans(OneDirectorItemBean oneDirectorItemBean) {

        // A second-level chapter belongs under this one only when both its chapter_category_id and
        // its courses_id match this first-level chapter.
        int chapter_category_id = oneDirectorItemBean.getChapter_category_id();
        int courses_id = oneDirectorItemBean.getCourses_id();

        //所有二级数据
        ArrayList<TwoDirectorItemBean> itemBeans = LocalDataBase.getTwoDirectorData().getItemBeans();
        ArrayList<TwoDirectorItemBean> twoDirectorItemBeans = new ArrayList<>();

        //如果三级没有内容，二级也不显示
        ArrayList<TwoDirectorItemBean> deleteTwoDirector = new ArrayList<>();

        for (TwoDirectorItemBean itemBean : itemBeans) {
            if (chapter_category_id == itemBean.getChapter_category_id()
                    && courses_id == itemBean.getCourses_id()) {
                //三级数据
                ArrayList<BlvDownInfoBean> blvDownInfoBeans = getBlvDownInfoBeans(itemBean);
                if (blvDownInfoBeans.size() == 0) {
                    deleteTwoDirector.add(itemBean);
                } else {
                    itemBean.setItems(blvDownInfoBeans);
                    twoDirectorItemBeans.add(itemBean);
                }

            }
        }
        // As at the first level, second-level records whose video list came back empty are deleted
        // from local storage while the tree is built.
        LocalDataBase.deleteTwoDirector2(deleteTwoDirector);

        return twoDirectorItemBeans;
    }

    //获取当前二级章节包含的三级数据
    private ArrayList<BlvDownInfoBean> getBlvDownInfoBeans(TwoDirectorItemBean itemBean) {
        // Videos are matched to this second-level chapter by chapter_id alone.
        int parent_id = itemBean.getChapter_id();
        int courses_id = itemBean.getCourses_id();

        //所有的三级视频缓存数据
        ArrayList<BlvDownInfoBean> list0 = LocalDataBase.getDownVideo().getList();
        ArrayList<BlvDownInfoBean> list = new ArrayList<>();

        for (int i = 0; i < list0.size(); i++) {
            if (parent_id == list0.get(i).getChapter_id()) {
                list.add(list0.get(i));
            }
        }
        // Sorts ascending by item_position so videos appear in chapter order; for example
        // positions 3, 1, 2 become 1, 2, 3, and equal positions keep their stored order because
        // Collections.sort is stable.
        Collections.sort(list, new Comparator<BlvDownInfoBean>() {
            @Override
            public int compare(BlvDownInfoBean o1, BlvDownInfoBean o2) {
                if (o1.getItem_position() > o2.getItem_position()) {
                    return 1;
                } else if (o1.getItem_position() == o2.getItem_position()) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });
        return list;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.action_state_group:
                // The bar's own label holds the state: "全部暂停" means downloads are running, so a
                // tap stops them all and switches the label and icon to the resume form; any other
                // label starts them all.
                String trim = action_title.getText().toString();
                if ("全部暂停".equals(trim)) {
                    action_title.setText("全部开始");
                    action_image.setImageResource(R.drawable.icon_down_waiting);
                    PolyvDownloaderManager.stopAll();
                } else {
                    action_title.setText("全部暂停");
                    action_image.setImageResource(R.drawable.icon_down_puse);
                    PolyvDownloaderManager.startAll(VideoCachingInfoActivity.this);
                }
                // Redraws every row so each video's download status follows the global stop or
                // start.
                cachingFileAdapter.notifyDataSetChanged();
                break;
            case R.id.delete:
                // This is the adapter's own map, the one handed to ThirdFileProvider, so it holds
                // entries added by tapping single videos as well as by select-all.
                HashMap<String, BlvDownInfoBean> hashMap = cachingFileAdapter.getHashMap();
                for (Map.Entry<String, BlvDownInfoBean> entry : hashMap.entrySet()) {
                    String key = entry.getKey();
                    BlvDownInfoBean value = entry.getValue();

                    // For each selected video, the download task is cleared from the manager by
                    // video id and bitrate, the task itself is deleted, and the record is removed
                    // from local storage.
                    PolyvDownloader polyvDownload = PolyvDownloaderManager.clearPolyvDownload(
                            value.getVideo_id(), value.getBitrate(), 0);
                    polyvDownload.delete();//删除下载任务
                    LocalDataBase.deleteDownVideo(value);
                }
                // Emptied before rebuilding so no deleted video stays selected.
                hashMap.clear();
                // Rebuilding also prunes any chapters, and the course, that the deletion left
                // empty.
                getData(1, false);
                // When the deletion removed everything, edit mode is left so the screen returns to
                // the pause/resume bar and the "编辑" label.
                if (cachingFileAdapter.getData().size() == 0) {
                    delete_group.setVisibility(View.GONE);
                    action_state_group.setVisibility(View.VISIBLE);
                    view_setting.setText("编辑");
                }
                break;
            case R.id.selector_group:
                // Select-all fills the map from this course's cached videos only.
                ArrayList<BlvDownInfoBean> list = courseVideos();
                HashMap<String, BlvDownInfoBean> hashMap2 = cachingFileAdapter.getHashMap();
                hashMap2.clear();
                for (BlvDownInfoBean blvDownInfoBean : list) {
                    // Entries are keyed by video id, and thirdItemClick later compares the map's
                    // size with courseVideos().size() to decide the select-all icon.
                    hashMap2.put(blvDownInfoBean.getVideo_id(), blvDownInfoBean);
                }
                all_select_image.setImageResource(R.drawable.icon_check_box);
                cachingFileAdapter.notifyDataSetChanged();
                break;
            case R.id.view_setting:

                //如果没有数据
                if (cachingFileAdapter.getData().size() == 0) return;

                // The label doubles as the mode flag: "编辑" means edit mode is off, so the tap
                // turns it on and shows the delete bar in place of the pause/resume bar.
                if ("编辑".equals(view_setting.getText().toString())) {
                    view_setting.setText("取消编辑");
                    delete_group.setVisibility(View.VISIBLE);
                    action_state_group.setVisibility(View.GONE);

                } else {
                    view_setting.setText("编辑");
                    delete_group.setVisibility(View.GONE);
                    action_state_group.setVisibility(View.VISIBLE);
                }
                // Entering or leaving edit mode always starts with an empty selection and an
                // unchecked select-all icon.
                cachingFileAdapter.getHashMap().clear();
                all_select_image.setImageResource(R.drawable.icon_check_box_un);
                cachingFileAdapter.notifyDataSetChanged();
                break;
            case R.id.view_back:
                finish();
                break;
        }
    }


    /**
     * The cached videos of the course shown here (the tree getData built).
     */
    private ArrayList<BlvDownInfoBean> courseVideos() {
        ArrayList<BlvDownInfoBean> videos = new ArrayList<>();
        // Only first-level nodes are taken, and videos are gathered from their second-level
        // children, so each video is reached through its top-level chapter.
        for (BaseNode one : cachingFileAdapter.getData()) {
            if (one instanceof OneDirectorItemBean) {
                for (BaseNode two : one.getChildNode()) {
                    videos.addAll(((TwoDirectorItemBean) two).getItems());
                }
            }
        }
        return videos;
    }

    @Override
    public void thirdItemClick() {
        // Select-all shows checked only when every cached video of this course is selected.
        ArrayList<BlvDownInfoBean> list = courseVideos();
        // Example: with 5 cached videos in the course, the icon turns checked only once the map
        // holds 5 entries, and deselecting any one of them turns it back to unchecked.
        if (cachingFileAdapter.getHashMap().size() == list.size()) {
            all_select_image.setImageResource(R.drawable.icon_check_box);
        } else {
            all_select_image.setImageResource(R.drawable.icon_check_box_un);
        }

    }

}
