/*
 * Lists the third-level videos of one second-level chapter and drives playback in the hosting
 * VideoPlayActivity2. It reads and writes that activity's fields directly: the current
 * chapterThirdItemBean, the title, the video view, the auto-play view and the feedback button. An
 * is_pay flag set on exactly one bean marks the current video, and switching always clears every
 * flag before setting the new one. Playback events arrive as integer codes on the "VIDEO_PLAY"
 * LiveEventBus channel. Code 1 means the video finished, code 2 advances to the next video, and
 * code 3 offers a feedback report.
 */
package com.dradetia.wm1207.video.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradetia.wm1207.R;
import com.dradetia.wm1207.base.BaseFragment;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.study.bean.ChapterSecondItemBean;
import com.dradetia.wm1207.study.bean.ChapterThirdItemBean;
import com.dradetia.wm1207.study.model.StudyModel;
import com.dradetia.wm1207.utils.DialogUtils;
import com.dradetia.wm1207.utils.LogUtils;
import com.dradetia.wm1207.utils.StringUtils;
import com.dradetia.wm1207.utils.ToastUtils;
import com.dradetia.wm1207.video.VideoPlayActivity2;
import com.dradetia.wm1207.video.adapter.CourseListAdapter2;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

public class VideoListFragment extends BaseFragment implements OnItemClickListener{

    private ChapterSecondItemBean secondItemBean;
    private CourseListAdapter2 courseListAdapter2;
    /**
     * The list held by secondItemBean itself. Clearing flags here changes the same bean objects
     * that videoList holds, because addAll copies references.
     */
    private ArrayList<ChapterThirdItemBean> threadItem;
    private RecyclerView recyclerView;
    private ArrayList<ChapterThirdItemBean> videoList;

    /**
     * Casts the host activity, so this fragment works only inside VideoPlayActivity2 and must be
     * attached when called.
     */
    public VideoPlayActivity2 getMyActivity() {
        return (VideoPlayActivity2) getActivity();
    }

    public VideoListFragment() {
    }

    public static VideoListFragment newInstance(ChapterSecondItemBean secondItemBean) {
        VideoListFragment fragment = new VideoListFragment();
        Bundle args = new Bundle();
        args.putSerializable("BEAN", secondItemBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            secondItemBean = (ChapterSecondItemBean) getArguments().getSerializable("BEAN");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recyclerview;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // 视频列表
        videoList = new ArrayList<>();
        // 适配器关联
        courseListAdapter2 = new CourseListAdapter2(videoList);
        recyclerView.setAdapter(courseListAdapter2);
        courseListAdapter2.setOnItemClickListener(this);

        // secondItemBean must be set, from the "BEAN" argument, before the view is built.
        threadItem = secondItemBean.getThreadItem();
        videoList.addAll(threadItem);
        courseListAdapter2.notifyDataSetChanged();
        // Starts playback of any item already flagged. If several are flagged, each one is played
        // in turn and the last one ends up as the activity's current item.
        for(ChapterThirdItemBean bean : threadItem){
            if(bean.isIs_pay()){
                getMyActivity().chapterThirdItemBean = bean;
                getMyActivity(). courseTitle.setText(StringUtils.getVideoTitle(getMyActivity().chapterThirdItemBean.getVideo_title()));
                String polyv_vid = getMyActivity().chapterThirdItemBean.getPolyv_vid();
                // An empty vid falls back to the item's URL, and the last play argument then
                // becomes true.
                if (TextUtils.isEmpty(polyv_vid)) {
                    // 使用URL播放
                    getMyActivity().play(getMyActivity().chapterThirdItemBean.getVideo_url(),getMyActivity().bitrate, getMyActivity().isMustFromLocal, true);
                } else {
                    // 使用vid播放
                    getMyActivity().play(polyv_vid, getMyActivity().bitrate, getMyActivity().isMustFromLocal, false);
                }
                // Scrolls so the flagged item is visible.
                recyclerView.scrollToPosition(courseListAdapter2.getItemPosition(bean));

            }
        }
    }

    /**
     * Observes with the fragment itself as lifecycle owner, so the observer lives until the
     * fragment is destroyed rather than only while its view exists.
     */
    @SuppressLint("FragmentLiveDataObserve")
    @Override
    protected void getData(int page, boolean isRefresh) {

        LiveEventBus.get("VIDEO_PLAY", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable final Integer code) {
                // The switch unboxes code, so the event must carry a non-null Integer.
                switch (code) {
                    case 1:
                        // 视频播放完成
                            getMyActivity().addVideoDuration(getMyActivity().videoView.getCurrentPosition()/1000, getMyActivity().videoView.getDuration()/1000);
                            // Auto-advance happens only when the current item is not the last one.
                            // Example: with 5 videos, position 3 continues and position 4 goes to
                            // the else branch.
                            if (courseListAdapter2.getItemPosition(getMyActivity().chapterThirdItemBean) < videoList.size() - 1) {
                                // Shows the countdown when the index is 0 with auto-play off, or 3
                                // with auto-play on, and resets both values. Otherwise it advances
                                // at once. Example: index 1 fails both tests, so actionNext runs
                                // and raises the index to 2.
                                if((getMyActivity().autoPlayView.getIndex() == 0 && !getMyActivity().autoPlayView.is_auto_play)
                                        || (getMyActivity().autoPlayView.getIndex() == 3 && getMyActivity().autoPlayView.isIs_auto_play())){
                                    getMyActivity().autoPlayView.setVisibility(View.VISIBLE);
                                    getMyActivity().autoPlayView.setIndex(0);
                                    getMyActivity().autoPlayView.setIs_auto_play(false);
                                    getMyActivity().autoPlayView.getCountDown().start();
                                }else{
                                        actionNext();
                                }
                            }  else {
                            // At the last video the auto-play view is hidden and reset, and
                            // nothing more plays.
                            getMyActivity().autoPlayView.setVisibility(View.GONE);
                            getMyActivity().autoPlayView.setIndex(0);
                            getMyActivity().autoPlayView.setIs_auto_play(false);
                        }

                        break;
                    case 2:
                        // 自动播放
                        actionNext();
                        break;
                    case 3:
                        // 视频反馈
                        DialogUtils.currencyDialog(getActivity(), "当前视频无法播放，是否上传本次播放记录？", "取消", R.color.color_999999, "确定上报", R.color.color_999999, new DialogUtils.I_CURRENCY_DIALOG() {
                            @Override
                            public void confirm() {
                                // The current bean's video id must parse as an integer; otherwise
                                // Integer.valueOf throws before any request is sent.
                                StudyModel.playFeedback(getMyActivity(),  Integer.valueOf(getMyActivity().chapterThirdItemBean.getVideo_id()), new JsonCallback<ResponseBean>(getActivity(), true) {
                                    @Override
                                    public void onSuccess(Response<ResponseBean> response) {
                                        ToastUtils.show(getActivity(), "上报成功！");
                                        // After a successful report the feedback button is hidden
                                        // until another video starts.
                                        getMyActivity().play_feedback.setVisibility(View.GONE);
                                    }
                                });
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        break;
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ChapterThirdItemBean bean = videoList.get(position);
        // A flagged bean is already playing, so only a toast is shown.
        if (!bean.isIs_pay()) {
            // Records time on the outgoing video before chapterThirdItemBean is replaced.
            getMyActivity().addVideoDuration(getMyActivity().videoView.getCurrentPosition()/1000, getMyActivity().videoView.getDuration()/1000);
            // Clearing every flag first keeps exactly one bean flagged. The adapter refresh
            // afterwards redraws the old and new rows.
            for(ChapterThirdItemBean itemBean : threadItem){
                itemBean.setIs_pay(false);
            }
            bean.setIs_pay(true);
            getMyActivity().chapterThirdItemBean = bean;
            courseListAdapter2.notifyDataSetChanged();
            getMyActivity(). courseTitle.setText(StringUtils.getVideoTitle(getMyActivity().chapterThirdItemBean.getVideo_title()));
            String polyv_vid = getMyActivity().chapterThirdItemBean.getPolyv_vid();
            if (TextUtils.isEmpty(polyv_vid)) {
                // 使用URL播放
                getMyActivity().play(getMyActivity().chapterThirdItemBean.getVideo_url(),getMyActivity().bitrate, getMyActivity().isMustFromLocal, true);
            } else {
                // 使用vid播放
                getMyActivity().play(polyv_vid, getMyActivity().bitrate, getMyActivity().isMustFromLocal, false);
            }
            // Each newly started video shows the feedback button again.
            getMyActivity().play_feedback.setVisibility(View.VISIBLE);
        }else{
            ToastUtils.show(getContext() ,"当前视频正在播放中！");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guards against onResume arriving before initView has built the adapter. Otherwise it
        // redraws the rows so flag changes made elsewhere show up.
        if(courseListAdapter2 != null){
            courseListAdapter2.notifyDataSetChanged();
        }
    }

    public void actionNext() {
        // Raises the auto-play index before switching, and this count feeds the index test in the
        // code 1 branch.
        getMyActivity().autoPlayView.setIndex(getMyActivity().autoPlayView.getIndex()+1);
        int index= courseListAdapter2.getItemPosition(getMyActivity().chapterThirdItemBean);
        // Takes the item after the current one. Callers must ensure the current item is not last,
        // or get throws IndexOutOfBoundsException.
        ChapterThirdItemBean bean = videoList.get(index + 1);
        if (!bean.isIs_pay()) {
            for(ChapterThirdItemBean itemBean : threadItem){
                itemBean.setIs_pay(false);
            }
            bean.setIs_pay(true);
            getMyActivity().chapterThirdItemBean = bean;
            courseListAdapter2.notifyDataSetChanged();
            getMyActivity(). courseTitle.setText(StringUtils.getVideoTitle(getMyActivity().chapterThirdItemBean.getVideo_title()));
            String polyv_vid = getMyActivity().chapterThirdItemBean.getPolyv_vid();
            if (TextUtils.isEmpty(polyv_vid)) {
                // 使用URL播放
                getMyActivity().play(getMyActivity().chapterThirdItemBean.getVideo_url(),getMyActivity().bitrate, getMyActivity().isMustFromLocal, true);
            } else {
                // 使用vid播放
                getMyActivity().play(polyv_vid, getMyActivity().bitrate, getMyActivity().isMustFromLocal, false);
            }
            getMyActivity().play_feedback.setVisibility(View.VISIBLE);
        }else{
           // A next item that is already flagged is only logged, and the index stays raised.
           LogUtils.e("TAG" ,"当前课程正在播放中。。。。");
        }
    }


    public interface I_VideoListFragment{
       void switchVideo();
    }

}
