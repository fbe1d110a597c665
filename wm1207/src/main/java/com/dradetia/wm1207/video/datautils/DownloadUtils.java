/*
 * Starts an offline download of one chapter video and first records it in the local catalogue.
 * download asks for storage permission through PermissionX below Android Q and goes straight on
 * from Q onward. downVideo writes four linked records (course, first-level directory, second-level
 * directory and the video's download entry) into LocalDataBase, then starts the Polyv downloader
 * at the gaoQing bitrate.
 */
package com.dradetia.wm1207.video.datautils;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.easefun.polyvsdk.PolyvBitRate;
import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.dradetia.wm1207.homepage.bean.SubjectItemBean;
import com.dradetia.wm1207.study.bean.ChapterFirstItemBean;
import com.dradetia.wm1207.study.bean.ChapterSecondItemBean;
import com.dradetia.wm1207.study.bean.ChapterThirdItemBean;
import com.dradetia.wm1207.utils.ToastUtils;
import com.dradetia.wm1207.video.datautils.bean.BlvDownInfoBean;
import com.dradetia.wm1207.video.datautils.bean.LocalCourseItemBean;
import com.dradetia.wm1207.video.datautils.bean.OneDirectorItemBean;
import com.dradetia.wm1207.video.datautils.bean.TwoDirectorItemBean;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public class DownloadUtils {
    public static void download(Context context, SubjectItemBean subjectData, ChapterFirstItemBean firstItemBean, ChapterSecondItemBean secondItemBean, ChapterThirdItemBean chapterThirdItemBean, int position) {
        // Below Q the context is cast to AppCompatActivity, so passing any other Context throws
        // ClassCastException.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            downVideo(context, subjectData, firstItemBean, secondItemBean, chapterThirdItemBean, position);
        } else {
            PermissionX.init((AppCompatActivity) context)
                    .permissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            // Both permissions must be granted; a partial grant takes the toast
                            // branch and no download starts.
                            if (allGranted) {
                                downVideo(context, subjectData, firstItemBean, secondItemBean, chapterThirdItemBean, position);
                            } else {
                                ToastUtils.show(context, "存储权限未获取！");
                            }
                        }
                    });
        }
    }

    /**
     * 下载视频
     */
    private static void downVideo(Context context, SubjectItemBean subjectBean, ChapterFirstItemBean firstBean, ChapterSecondItemBean secondBean, ChapterThirdItemBean thirdBean, int position) {

        LocalCourseItemBean localCourseBean = new LocalCourseItemBean();
        // The subject's chapter_category becomes the course id on all three catalogue records,
        // which ties them together.
        localCourseBean.setCourses_id(subjectBean.getChapter_category());
        localCourseBean.setName(subjectBean.getName());
        localCourseBean.setCourse_brief("改版数据");
        localCourseBean.setCourse_cover("");
        localCourseBean.setCreatetime("");
        LocalDataBase.addCourseData(localCourseBean);

        OneDirectorItemBean oneDirectorBean = new OneDirectorItemBean();
        oneDirectorBean.setCourses_id(subjectBean.getChapter_category());
        // Ids arrive as strings and are parsed here; a non-numeric value throws
        // NumberFormatException after the course record is already saved but before anything else
        // is.
        oneDirectorBean.setChapter_category_id(Integer.parseInt(firstBean.getChapter_category_id()));
        oneDirectorBean.setChapter_category_name(firstBean.getChapter_category_name());
        LocalDataBase.addOneDirectorData(oneDirectorBean);

        TwoDirectorItemBean twoDirectorBean = new TwoDirectorItemBean();
        twoDirectorBean.setCourses_id(subjectBean.getChapter_category());
        twoDirectorBean.setChapter_category_id(Integer.parseInt(firstBean.getChapter_category_id()));
        twoDirectorBean.setChapter_id(Integer.parseInt(secondBean.getChapter_id()));
        twoDirectorBean.setName(secondBean.getName());
        LocalDataBase.addTwoDirectorData(twoDirectorBean);

        BlvDownInfoBean blvDownInfoBean = new BlvDownInfoBean();
        // The video entry links to its second-level directory by chapter id and starts at progress
        // 0, which the list treats as unfinished until it reaches 100.
        blvDownInfoBean.setChapter_id(Integer.parseInt(secondBean.getChapter_id()));
        blvDownInfoBean.setVideo_id(thirdBean.getPolyv_vid());
        blvDownInfoBean.setVideo_title(thirdBean.getVideo_title());
        blvDownInfoBean.setProgress(0);
        // The saved bitrate must equal the one used to start the download below, because the list
        // looks the downloader up by video id and this saved bitrate.
        blvDownInfoBean.setBitrate(PolyvBitRate.gaoQing.getNum());
        blvDownInfoBean.setFileType(0);
        blvDownInfoBean.setItem_position(position);
        LocalDataBase.saveDownVideo(blvDownInfoBean);

        // The third argument is the same value stored above as the file type.
        PolyvDownloader polyvDownloader = PolyvDownloaderManager.getPolyvDownloader(thirdBean.getPolyv_vid(), PolyvBitRate.gaoQing.getNum(), 0);
        polyvDownloader.start(context);

    }
}
