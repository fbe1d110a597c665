/*
 * Starts a video download for one lesson. Before the download, it stores four local records in
 * order: the course, its first-level chapter, its second-level chapter and the video itself. Each
 * record carries its parents' ids, courses_id, chapter_category_id and chapter_id, which tie the
 * levels together. On API 29 and above it goes straight to the download. Below that it first asks
 * for storage read and write permission through PermissionX and downloads only if both are
 * granted, otherwise it shows a toast.
 */
package com.dradetia.wm1207.utils;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

import com.easefun.polyvsdk.PolyvBitRate;
import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.dradetia.wm1207.study.bean.ChapterFirstItemBean;
import com.dradetia.wm1207.study.bean.ChapterSecondItemBean;
import com.dradetia.wm1207.study.bean.ChapterThirdItemBean;
import com.dradetia.wm1207.study.bean.CourseItemBean;
import com.dradetia.wm1207.video.datautils.LocalDataBase;
import com.dradetia.wm1207.video.datautils.bean.BlvDownInfoBean;
import com.dradetia.wm1207.video.datautils.bean.LocalCourseItemBean;
import com.dradetia.wm1207.video.datautils.bean.OneDirectorItemBean;
import com.dradetia.wm1207.video.datautils.bean.TwoDirectorItemBean;
import com.permissionx.guolindev.PermissionX;

public class DownloadUtils {
    public static void download(Context context, CourseItemBean courseItemBean, ChapterFirstItemBean firstItemBean,
                                ChapterSecondItemBean secondItemBean, ChapterThirdItemBean chapterThirdItemBean,
                                int position) {
        // 29 is Android 10 (Q); from that level on, no runtime storage permission request is made
        // here.
        if (Build.VERSION.SDK_INT >= 29) {
            downVideo(context, courseItemBean, firstItemBean, secondItemBean, chapterThirdItemBean, position);
        } else {
            // The context is cast to AppCompatActivity, so on devices below 29 callers must pass
            // an activity of that type.
            PermissionX.init(((AppCompatActivity) context))
                    .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request((allGranted, grantedList, deniedList) -> {
                        // allGranted is true only when both permissions are granted; a partial
                        // grant goes to the toast branch.
                        if (allGranted) {
                            downVideo(context, courseItemBean, firstItemBean, secondItemBean,
                                    chapterThirdItemBean, position);
                        } else {
                            ToastUtils.show(context, "存储权限未获取！");
                        }
                    });
        }

    }

    private static void downVideo(Context context, CourseItemBean courseItemBean, ChapterFirstItemBean firstItemBean,
                                  ChapterSecondItemBean secondItemBean, ChapterThirdItemBean chapterThirdItemBean,
                                  int position) {
        // The course record takes its name, brief and cover from the nested course_info object.
        LocalCourseItemBean localCourseItemBean = new LocalCourseItemBean();
        localCourseItemBean.setCourses_id(Integer.valueOf(courseItemBean.getCourses_id()));
        localCourseItemBean.setName(courseItemBean.getCourse_info().getName());
        localCourseItemBean.setCourse_brief(courseItemBean.getCourse_info().getCourse_brief());
        localCourseItemBean.setCourse_cover(courseItemBean.getCourse_info().getCourse_cover());
        localCourseItemBean.setCreatetime(courseItemBean.getCreatetime());
        LocalDataBase.addCourseData(localCourseItemBean);

        OneDirectorItemBean oneDirectorItemBean = new OneDirectorItemBean();
        oneDirectorItemBean.setCourses_id(Integer.valueOf(courseItemBean.getCourses_id()));
        oneDirectorItemBean.setChapter_category_id(Integer.valueOf(firstItemBean.getChapter_category_id()));
        oneDirectorItemBean.setChapter_category_name(firstItemBean.getChapter_category_name());
        LocalDataBase.addOneDirectorData(oneDirectorItemBean);

        TwoDirectorItemBean twoDirectorItemBean = new TwoDirectorItemBean();
        twoDirectorItemBean.setCourses_id(Integer.valueOf(courseItemBean.getCourses_id()));
        twoDirectorItemBean.setChapter_category_id(Integer.valueOf(firstItemBean.getChapter_category_id()));
        twoDirectorItemBean.setChapter_id(Integer.valueOf(secondItemBean.getChapter_id()));
        twoDirectorItemBean.setName(secondItemBean.getName());
        LocalDataBase.addTwoDirectorData(twoDirectorItemBean);

        BlvDownInfoBean blvDownLoadBean = new BlvDownInfoBean();
        blvDownLoadBean.setChapter_id(Integer.valueOf(secondItemBean.getChapter_id()));
        blvDownLoadBean.setVideo_id(chapterThirdItemBean.getPolyv_vid());
        blvDownLoadBean.setVideo_title(chapterThirdItemBean.getVideo_title());
        // A new record starts at progress 0. Its bitrate (gaoQing) and file type (0) mirror the
        // downloader arguments below, so changing one without the other makes the stored entry
        // disagree with the file being fetched.
        blvDownLoadBean.setProgress(0);
        blvDownLoadBean.setBitrate(PolyvBitRate.gaoQing.getNum());
        blvDownLoadBean.setFileType(0);
        // Stores the caller's list position together with the download record.
        blvDownLoadBean.setItem_position(position);
        LocalDataBase.saveDownVideo(blvDownLoadBean);

        //开始下载
        PolyvDownloader polyvDownloader = PolyvDownloaderManager.getPolyvDownloader(
                chapterThirdItemBean.getPolyv_vid(), PolyvBitRate.gaoQing.getNum(), 0);
        polyvDownloader.start(context);
    }
}
