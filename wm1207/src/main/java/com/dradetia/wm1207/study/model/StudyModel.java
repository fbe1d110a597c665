/*
 * Static helpers that build and send the study screens' HTTP requests through OkGo. The calls
 * cover the course list, chapter tree, a single chapter's videos, recommendations, study-time
 * upload and playback feedback. Each request is tagged with the passed Context, so pending calls
 * can be cancelled by that tag, and runs asynchronously. Most hand the parsed ResponseBean to the
 * caller's JsonCallback; addStudy supplies its own callback that only logs.
 */
package com.dradetia.wm1207.study.model;

import android.content.Context;
import android.util.Log;

import com.dradetia.wm1207.http.API;
import com.dradetia.wm1207.http.Config;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.study.bean.ChapterFirstItemBean;
import com.dradetia.wm1207.study.bean.ChapterThirdDataBean;
import com.dradetia.wm1207.study.bean.CourseDataBean;
import com.dradetia.wm1207.study.bean.RecommendBean;
import com.dradetia.wm1207.utils.OSBuildUtils;
import com.dradetia.wm1207.video.bean.DetailBean;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.List;

public class StudyModel {

    public static void getMyCourseList(Context mContext, int page, JsonCallback<ResponseBean<CourseDataBean>> callback) {
        // GET with paging. page comes from the caller and page_size from Config.PAGE_SIZE, so
        // every page has the same fixed size.
        GetRequest<ResponseBean<CourseDataBean>> request = OkGo.<ResponseBean<CourseDataBean>>get(API.GET_MY_CLASS_TYPE).tag(mContext);
        request.params("page", page);
        request.params("page_size", Config.PAGE_SIZE);
        request.execute(callback);
    }

    public static void getChapterList(Context context, String two_coursecate_id, JsonCallback<ResponseBean<List<ChapterFirstItemBean>>> callback) {
        // POST with the second-level category id as a form field. The response is parsed into the
        // top-level chapter list that feeds the expandable tree.
        PostRequest<ResponseBean<List<ChapterFirstItemBean>>> request = OkGo.<ResponseBean<List<ChapterFirstItemBean>>>post(API.GET_MY_CHAPTER_LIST2).tag(context);
        request.params("two_coursecate_id", two_coursecate_id);
        request.execute(callback);
    }

    public static void getChapterThirdList(Context context, String course_id, String chapter_id, JsonCallback<ResponseBean<ChapterThirdDataBean>> callback) {
        GetRequest<ResponseBean<ChapterThirdDataBean>> request = OkGo.<ResponseBean<ChapterThirdDataBean>>get(API.CHAPTER_INFO2).tag(context);
        request.params("chapter_id", chapter_id);
        request.execute(callback);
    }

    public static void getVideoCommend(Context context, String course_category_id, String course_id, JsonCallback<ResponseBean<RecommendBean>> callback) {
        // Sends both ids as query parameters; either may be null, in which case the call simply
        // passes it on.
        GetRequest<ResponseBean<RecommendBean>> request = OkGo.<ResponseBean<RecommendBean>>get(API.CHAPTER_INFO_RECOMMEND).tag(context);
        request.params("course_category_id",course_category_id);
        request.params("course_id",course_id);
        request.execute(callback);
    }

    /**
     * Fire-and-forget upload of time spent on a video. Callers get no result back, and its
     * built-in callback only logs the server message on success.
     */
    public static void addStudy(Context context, String two_coursecate_id, String video_id, String duration) {
        PostRequest<ResponseBean> request = OkGo.<ResponseBean>post(API.STUDY_ADD_2).tag(context);
        request.params("two_coursecate_id", two_coursecate_id);
        request.params("video_id", video_id);
        request.params("duration", duration);
        request.execute(new JsonCallback<ResponseBean>(context,false) {
            @Override
            public void onSuccess(Response<ResponseBean> response) {
                // Serializes just the msg field to JSON for the log line, so a string message
                // shows up quoted.
                Log.i("TAG------Video","学习时常上传成功："+new Gson().toJson(response.body().msg));
            }
        });
    }

    public static void playFeedback(Context context, int videoId, JsonCallback<ResponseBean> callback) {
        // Gathers the device brand, model, system version and SDK version into one DetailBean.
        // That bean is sent as a single JSON string in the detail query parameter, next to the
        // video id.
        DetailBean detailBean = new DetailBean(OSBuildUtils.getBrand(),
                OSBuildUtils.getModelName(),
                OSBuildUtils.getSystemVersion(),
                OSBuildUtils.getSDKVersion());
        String json = new Gson().toJson(detailBean);
        GetRequest<ResponseBean> request = OkGo.<ResponseBean>get(API.PLAY_FEEDBACK).tag(context);
        request.params("detail",json);
        request.params("video_id",videoId);
        request.execute(callback);
    }
}
