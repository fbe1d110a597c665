/*
 * Static helpers that send OkGo HTTP requests for chapter practice, collections, mock papers,
 * correction feedback, answer counts and wrong-question notes. Each one picks an API constant (or
 * a given URL), tags the request with the passed Context, adds its parameters and executes it. The
 * response goes either to a caller-supplied JsonCallback or to a small internal one that only
 * shows a toast or writes a log. The class keeps no state, so calls can be made in any order.
 * Tagging by Context lets the requests be cancelled together through OkGo's tag-based
 * cancellation.
 */
package com.dradetia.wm1207.practice.model;

import android.content.Context;
import android.util.Log;

import com.dradetia.wm1207.http.API;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.practice.bean.ChapterBean;
import com.dradetia.wm1207.practice.bean.ChapterInfoBean;
import com.dradetia.wm1207.practice.bean.ChapterTopBean;
import com.dradetia.wm1207.practice.bean.CollectDataBean;
import com.dradetia.wm1207.practice.bean.MockBean;
import com.dradetia.wm1207.practice.bean.MockInfoBean;
import com.dradetia.wm1207.practice.bean.PracticeIndexBean;
import com.dradetia.wm1207.practice.bean.TabLayoutDataBean;
import com.dradetia.wm1207.utils.LogUtils;
import com.dradetia.wm1207.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

public class ChapterModel {

    /**
     * 获取章节顶部数据
     */
    public static void getChapterTopData(Context context, JsonCallback<ResponseBean<ChapterTopBean>> callback) {
        OkGo.<ResponseBean<ChapterTopBean>>get(API.CHAPTER_TYPE)
                .tag(context)
                .execute(callback);
    }

    /**
     * 获取章节列表
     * chapter_category   //报考类型
     * chapter_category_id //题目类型
     */
    public static void getChapterList(Context context, int type_id, JsonCallback<ResponseBean<ChapterBean>> callback) {
        // The single type_id is sent as both chapter_category and chapter_category_id.
        OkGo.<ResponseBean<ChapterBean>>get(API.CHAPTER_LIST)
                .tag(context)
                .params("chapter_category", type_id)
                .params("chapter_category_id", type_id)
                .execute(callback);
    }

    /**
     * 获取章节信息
     * chapter_category   //报考类型
     */
    public static void getChapterInfo(Context context, int type_id, String ex_chapter_id, JsonCallback<ResponseBean<ChapterInfoBean>> callback) {
        // ex_chapter_id goes through as a string, unchanged.
        OkGo.<ResponseBean<ChapterInfoBean>>get(API.CHAPTER_ITEM_INFO)
                .tag(context)
                .params("chapter_category", type_id)
                .params("ex_chapter_id", ex_chapter_id)
                .execute(callback);
    }

    /**
     * 获取练习首页
     * chapter_category   //报考类型
     */
    public static void getPracticeIndex(Context context, int type_id, JsonCallback<ResponseBean<PracticeIndexBean>> callback) {
        // A type_id of -1 returns before any request is made, so the callback is never called and
        // the caller receives nothing.
        if (type_id == -1) return;
        OkGo.<ResponseBean<PracticeIndexBean>>get(API.PRACTICE_INDEX)
                .tag(context)
                .params("chapter_category", type_id)
                .execute(callback);
    }

    /**
     * @param type                     1 取消收藏，其他值添加收藏
     * @param chapter_category_id      报考类型
     * @param ex_id                    题目ID
     * @param qtype                    题目类型
     * @param two_question_category_id 分类ID
     */
    public static void actonCollect(
            int type,
            Context context,
            int chapter_category_id,
            int ex_id,
            int qtype,
            int two_question_category_id,
            JsonCallback<ResponseBean> callback
    ) {
        // A type of 1 selects the delete endpoint, and any other value selects add. Both receive
        // the same parameters, with two_question_category_id sent under the key three_category_id.
        OkGo.<ResponseBean>
                get(type == 1 ? API.COLLECT_DELETE : API.COLLECT_ADD)
                .tag(context)
                .params("chapter_category", chapter_category_id)
                .params("ex_id", ex_id)
                .params("qtype", qtype)
                .params("three_category_id", two_question_category_id)
                .execute(callback);
    }


    public static void myCollect(Context context, int type_id, int ids, JsonCallback<ResponseBean<CollectDataBean>> callback) {
        // The ids argument is sent as three_category_id.
        OkGo.<ResponseBean<CollectDataBean>>get(API.MY_COLLECT)
                .tag(context)
                .params("chapter_category", type_id)
                .params("three_category_id", ids)
                .execute(callback);

    }

    public static void getCollect(Context context, int type_id, int ids, int page, int two_question_category_id, JsonCallback<ResponseBean<ChapterInfoBean>> callback) {
        // Here ids is sent as qtype, and two_question_category_id is sent as three_category_id.
        // page selects which page of collected questions is returned.
        OkGo.<ResponseBean<ChapterInfoBean>>get(API.COLLECT_DATA)
                .tag(context)
                .params("chapter_category", type_id)
                .params("qtype", ids)
                .params("page", page)
                .params("three_category_id", two_question_category_id)
                .execute(callback);
    }

    public static void chapterRandom(Context context,
                                     int type_id,
                                     int page,
                                     String id,
                                     JsonCallback<ResponseBean<ChapterInfoBean>> callback) {
        // The string id is sent as three_chaptercate_id.
        OkGo.<ResponseBean<ChapterInfoBean>>get(API.CHAPTER_RANDOM)
                .tag(context)
                .params("chapter_category", type_id) //报考类型
                .params("page", page)
                .params("three_chaptercate_id", id)
                .execute(callback);
    }

    public static void feedback(Context context,
                                int type_id,
                                int exId,
                                int qtype,
                                String content
    ) {
        // The caller gets no callback. The internal one, built with the flag set to true, only
        // shows a confirmation toast on success.
        OkGo.<ResponseBean>get(API.CORRECTION_ADD)
                .tag(context)
                .params("chapter_category", type_id)
                .params("ex_id", exId)
                .params("qtype", qtype)
                .params("suggest", content)
                .execute(new JsonCallback<ResponseBean>(context, true) {
                    @Override
                    public void onSuccess(Response<ResponseBean> response) {
                        ToastUtils.show(context, "问题已反馈！");
                    }
                });
    }

    public static void getTabLayoutData(Context context, int type_id, JsonCallback<ResponseBean<TabLayoutDataBean>> callback) {
        // type_id is sent as both chapter_category and pid.
        OkGo.<ResponseBean<TabLayoutDataBean>>get(API.GET_TAB_LAYOUT_DATA)
                .tag(context)
                .params("chapter_category", type_id)
                .params("pid", type_id)
                .execute(callback);
    }

    public static void getMyCourseChapcateData(Context context, int mCurrentCategoryId, JsonCallback<ResponseBean<TabLayoutDataBean>> callback) {
        OkGo.<ResponseBean<TabLayoutDataBean>>get(API.MY_COURSE_CHAPCATE)
                .tag(context)
                .params("chapter_category", mCurrentCategoryId)
                .execute(callback);
    }

    public static void getQuestionsList(Context context, int mCurrentCategoryId, int paper_type, int three_chapcate_id, int page, JsonCallback<ResponseBean<MockBean>> callback) {
        OkGo.<ResponseBean<MockBean>>get(API.GET_QUESTIONS_LIST)
                .tag(context)
                .params("chapter_category", mCurrentCategoryId)
                .params("paper_type", paper_type)
                .params("three_chapcate_id", three_chapcate_id)
                .params("page", page)
                .execute(callback);
    }

    public static void getMockInfoData(Context context, int mCurrentCategoryId, int paper_type, JsonCallback<ResponseBean<MockInfoBean>> callback) {
        // The value named paper_type is sent under the key paper_id.
        OkGo.<ResponseBean<MockInfoBean>>get(API.GET_MOCK_INFO)
                .tag(context)
                .params("chapter_category", mCurrentCategoryId)
                .params("paper_id", paper_type)
                .execute(callback);
    }

    // 获取一个离线试题列表
    public static void getExamInfoList(Context context, String url, JsonCallback<ResponseBean<ChapterInfoBean>> callback) {
        // No parameters are added, so the url must already contain any query it needs.
        OkGo.<ResponseBean<ChapterInfoBean>>get(url)
                .tag(context)
                .execute(callback);
    }

    // 上传答题数据
    public static void upDataString(Context context, int chapter_category, String data) {
        // The whole data string is logged before sending.
        Log.e("TAG", data);
        // This is a POST, unlike the GET helpers above. The answer data goes as a single data
        // field alongside chapter_category, and only the response msg is logged on success.
        OkGo.<ResponseBean>post(API.EXAM_ADD_QUESTION_COUNT)
                .tag(context)
                .params("chapter_category", chapter_category)
                .params("data", data)
                .execute(new JsonCallback<ResponseBean>(context, false) {
                    @Override
                    public void onSuccess(Response<ResponseBean> response) {
                        LogUtils.e("TAG", response.body().msg);
                    }
                });
    }

    // 添加错题
    public static void addWorngnote(Context context,
                                    int chapter_category,
                                    int three_category_id,
                                    String chapter_id,
                                    int ex_id,
                                    int qtype,
                                    String user_answer
    ) {
        // The user's answer is logged before the request.
        LogUtils.e("TAG", user_answer);
        // TypeMoreFragment calls this with the bean's chapter_category and chapter_category_id,
        // the latter sent as three_category_id. user_answer is the comma-joined selection it
        // built. The empty onSuccess means the caller is not told the outcome.
        OkGo.<ResponseBean>post(API.EX_WRONGNOTE_ADD)
                .tag(context)
                .params("chapter_category", chapter_category)
                .params("three_category_id", three_category_id)
                .params("chapter_id", chapter_id)
                .params("ex_id", ex_id)
                .params("qtype", qtype)
                .params("user_answer", user_answer)
                .execute(new JsonCallback<ResponseBean>(context, false) {
                    @Override
                    public void onSuccess(Response<ResponseBean> response) {
                    }
                });
    }
}
