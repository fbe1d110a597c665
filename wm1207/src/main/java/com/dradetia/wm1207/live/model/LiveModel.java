/*
 * Builds the live-module HTTP requests with OkGo. Each static method adds its parameters, tags the
 * request with the given Context so it can be cancelled by tag, and hands the parsed ResponseBean
 * to the caller's JsonCallback. Detail and tab data use GET, and the three list queries use POST.
 */
package com.dradetia.wm1207.live.model;

import android.content.Context;

import com.dradetia.wm1207.http.API;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.live.bean.LiveDataBean;
import com.dradetia.wm1207.live.bean.LiveListBean;
import com.dradetia.wm1207.practice.bean.TabLayoutDataBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;

public class LiveModel {

    //直播详情
    public static void getLiveDateil(Context context, int liveFeildId, JsonCallback<ResponseBean<LiveDataBean>> jsonCallback) {
        // liveFeildId is sent as the live_field_id query parameter.
        OkGo.<ResponseBean<LiveDataBean>>get(API.LIVE_DETAIL)
                .tag(context).params("live_field_id", liveFeildId)
                .execute(jsonCallback);
    }

    //直播列表
    public static void getLiveList(Context context, int chapter_category, int three_chaptercate_id, JsonCallback<ResponseBean<LiveListBean>> jsonCallback) {
        // Example: (3, -1) posts only chapter_category=3, while (3, 12) also posts
        // three_chaptercate_id=12.
        HttpParams params = new HttpParams();
        params.put("chapter_category", chapter_category);

        // -1 means no third-level category filter
        if (three_chaptercate_id == -1) {
        } else {
            params.put("three_chaptercate_id", three_chaptercate_id);
        }

        OkGo.<ResponseBean<LiveListBean>>post(API.LIVE_LIST)
                .tag(context).params(params)
                .execute(jsonCallback);
    }

    //直播列表
    public static void getLiveList2(Context context, int chapter_category, int three_chaptercate_id, JsonCallback<ResponseBean<LiveListBean>> jsonCallback) {
        // Builds the same parameters as getLiveList and differs only in posting to API.LIVE_LIST2.
        HttpParams params = new HttpParams();
        params.put("chapter_category", chapter_category);

        // -1 means no third-level category filter
        if (three_chaptercate_id == -1) {
        } else {
            params.put("three_chaptercate_id", three_chaptercate_id);
        }

        OkGo.<ResponseBean<LiveListBean>>post(API.LIVE_LIST2)
                .tag(context).params(params)
                .execute(jsonCallback);
    }

    //直播列表
    public static void getLiveList3(Context context, String classtype_id, JsonCallback<ResponseBean<LiveListBean>> jsonCallback) {
        HttpParams params = new HttpParams();
        // classtype_id is sent as given, without the -1 omission that the other list queries
        // apply.
        params.put("classtype_id", classtype_id);
        OkGo.<ResponseBean<LiveListBean>>post(API.LIVE_LIST_COURSR)
                .tag(context).params(params)
                .execute(jsonCallback);
    }

    //直播 - 获取头部搜索标签数据
    public static void getTabLayoutData(Context context, int chapter_category, JsonCallback<ResponseBean<TabLayoutDataBean>> jsonCallback) {
        // The same chapter_category value is sent twice, once as chapter_category and once as pid.
        OkGo.<ResponseBean<TabLayoutDataBean>>get(API.LIVE_TABLAOUT)
                .tag(context).params("chapter_category", chapter_category)
                .params("pid", chapter_category)
                .execute(jsonCallback);
    }
}
