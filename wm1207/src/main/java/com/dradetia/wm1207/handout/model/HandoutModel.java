/*
 * Builds the GET requests for handout data with OkGo and delivers each parsed reply to the
 * caller's JsonCallback; no method returns a value or keeps state. Every request is tagged with
 * the passed context, so OkGo can cancel them together by that tag. The chapter tree and
 * live-class handouts have their own endpoints, while both third-level calls share one endpoint
 * and differ only in paging.
 */
package com.dradetia.wm1207.handout.model;

import android.content.Context;

import com.dradetia.wm1207.handout.bean.HandoutChapterBean;
import com.dradetia.wm1207.handout.bean.HandoutDataBean;
import com.dradetia.wm1207.http.API;
import com.dradetia.wm1207.http.Config;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.lzy.okgo.OkGo;

import java.util.List;

public class HandoutModel {

    /**
     * 获取讲义目录结构
     * @param context
     * @param courseCategoryId
     * @param chapterCategoryId
     * @param jsonCallback
     */
    public static void getHandoutChapter(Context context,String courseCategoryId
            ,int chapterCategoryId,
                                         JsonCallback<ResponseBean<List<HandoutChapterBean>>> jsonCallback){
        OkGo.<ResponseBean<List<HandoutChapterBean>>>get(API.GET_HANDOUT_CHAPTER_LIST)
                .tag(context)
                .params("two_coursecate_id",courseCategoryId)
                .params("two_chaptercate_id",chapterCategoryId)
                .execute(jsonCallback);
    }

    /**
     * 获取第三级讲义
     * @param context
     * @param chapterCategoryId
     * @param chapterId
     * @param jsonCallback
     */
    public static void getHandoutThreeData(Context context,int chapterCategoryId
            ,String chapterId,JsonCallback<ResponseBean<HandoutDataBean>> jsonCallback){
        // Unlike getHandoutThreeData2, no page or page_size is sent, so whatever one reply holds
        // becomes a chapter's full child list in HandoutSecondProvider.
        OkGo.<ResponseBean<HandoutDataBean>>get(API.GET_HANDOUT_LIST)
            .tag(context)
            .params("chapter_category",chapterCategoryId)
            .params("chapter_id",chapterId)
            .execute(jsonCallback);
    }

    /**
     * 分页获取第三级讲义
     * @param context
     * @param chapterCategoryId
     * @param chapterId
     * @param page
     * @param jsonCallback
     */
    public static void getHandoutThreeData2(Context context,int chapterCategoryId
            ,String chapterId,int page,JsonCallback<ResponseBean<HandoutDataBean>> jsonCallback){
        // Uses the same endpoint and keys as getHandoutThreeData, plus page_size from
        // Config.PAGE_SIZE and the requested page, so the list can be loaded one page at a time.
        OkGo.<ResponseBean<HandoutDataBean>>get(API.GET_HANDOUT_LIST)
                .tag(context)
                .params("chapter_category",chapterCategoryId)
                .params("chapter_id",chapterId)
                .params("page_size", Config.PAGE_SIZE)
                .params("page",page)
                .execute(jsonCallback);
    }

    /**
     * 直播课获取讲义
     * @param context
     * @param live_file_id
     * @param page
     * @param jsonCallback
     */
    public static void getLiveHandout(Context context,int live_file_id,int page, JsonCallback<ResponseBean<HandoutDataBean>> jsonCallback){
        // Keyed by live_file_id instead of chapter ids, with the same paging parameters as
        // getHandoutThreeData2.
        OkGo.<ResponseBean<HandoutDataBean>>get(API.GET_LIVE_HANDOUT)
                .tag(context)
                .params("live_file_id",live_file_id)
                .params("page_size", Config.PAGE_SIZE)
                .params("page",page)
                .execute(jsonCallback);
    }


}
