/*
 * Fetches question-bank chapter data over HTTP with OkGo GET requests: the top chapter categories,
 * a category's chapter list, and one chapter's details. Each static method builds its request,
 * tags it with the caller's Context and delivers the response through the supplied JsonCallback,
 * keeping no state between calls.
 */
package com.dradetia.wm1207.questionbank.model;

import android.content.Context;

import com.dradetia.wm1207.http.API;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.questionbank.bean.ChapterBean;
import com.dradetia.wm1207.questionbank.bean.ChapterInfoBean;
import com.dradetia.wm1207.questionbank.bean.ChapterTopBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;

/**
 * 描述：章节数据
 */

public class ChapterModel {

    /**
     * 获取顶部章节数据
     */
    public static void getChapterTopData(Context context, JsonCallback<ChapterTopBean> callback){
        // The Context tag groups requests by caller, so OkGo can cancel them together by tag.
        GetRequest<ChapterTopBean> getRequest = OkGo.<ChapterTopBean>get(API.CHAPTER_TYPE)
                .tag(context);
        getRequest.execute(callback);
    }


    /**
     * 获取章节列表
     */
    public static void getChapterList(Context context, int chapter_id, JsonCallback<ChapterBean> callback){
        // The int argument goes out as the chapter_category_id query parameter, so it identifies a
        // category, not a chapter.
        GetRequest<ChapterBean> getRequest = OkGo.<ChapterBean>get(API.CHAPTER_LIST)
                .tag(context)
                .params("chapter_category_id",chapter_id);
        // The request runs asynchronously, and the result arrives only through the callback.
        getRequest.execute(callback);
    }

    /**
     * 获取章节详情
     */
    public static void getChapterInfo(Context context,String chapter_id,JsonCallback<ChapterInfoBean> callback){
        // Unlike the list call, the id is passed as a String and sent as ex_chapter_id.
        GetRequest<ChapterInfoBean> getRequest = OkGo.<ChapterInfoBean>get(API.CHAPTER_ITEM_INFO)
                .tag(context)
                .params("ex_chapter_id",chapter_id);
        getRequest.execute(callback);
    }
}
