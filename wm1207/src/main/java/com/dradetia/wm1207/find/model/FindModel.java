/*
 * Sends the GET requests behind the discovery and subject screens through OkGo, one static method
 * per endpoint. Each method hands the parsed body to the caller's JsonCallback. Optional filters
 * are added only when they have a value. The category id is skipped when it is null or empty. The
 * chapter category is read from the subject stored in MMKVUtils. No state is kept between calls,
 * so the methods can be called in any order.
 */
package com.dradetia.wm1207.find.model;

import android.content.Context;
import android.text.TextUtils;

import com.dradetia.wm1207.find.bean.ArticleListBean;
import com.dradetia.wm1207.find.bean.CourseBean;
import com.dradetia.wm1207.find.bean.FindTabBean;
import com.dradetia.wm1207.find.bean.IndexBean;
import com.dradetia.wm1207.http.API;
import com.dradetia.wm1207.http.Config;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;

public class FindModel {
    public static void index(Context context, String course_category_id, JsonCallback<IndexBean> callback) {
        HttpParams params = new HttpParams();
        // TextUtils.isEmpty treats null and "" alike, so either one sends the request with no
        // category filter.
        if (!TextUtils.isEmpty(course_category_id)) {
            params.put("course_category_id", course_category_id);
        }
        // A missing stored subject or a chapter category of -1 both leave the parameter out. The
        // stored subject is read again for each check rather than being cached.
        if (null != MMKVUtils.getSubjectData() && -1 != MMKVUtils.getSubjectData().getChapter_category()) {
            params.put("chapter_category", MMKVUtils.getSubjectData().getChapter_category());
        }

        // The context becomes the OkGo tag, so all requests made with it can be cancelled together
        // by that tag.
        GetRequest<IndexBean> request = OkGo.<IndexBean>get(API.INDEX)
                .tag(context)
                .params(params);
        request.execute(callback);
    }

    public static void getSubject(Context context, JsonCallback<FindTabBean> callback) {
        GetRequest<FindTabBean> request = OkGo.<FindTabBean>get(API.SUBJECT)
                .tag(context);
        request.execute(callback);
    }

    /**
     * Differs from course() only in the endpoint, the parameter order and the type value, which is
     * 1 here and 2 there.
     */
    public static void getArticle(Context context, int pageNo, String course_category_id, JsonCallback<ArticleListBean> callback) {
        HttpParams params = new HttpParams();
        // pageNo is sent as given. For example, pageNo 2 with Config.PAGE_SIZE asks for the second
        // page of that size.
        params.put("page", pageNo);
        params.put("page_size", Config.PAGE_SIZE);
        params.put("type", 1);   //type 1：圈子，2：课程
        if (!TextUtils.isEmpty(course_category_id))
            params.put("course_category_id", course_category_id);

        GetRequest<ArticleListBean> request = OkGo.<ArticleListBean>get(API.ARTICLE)
                .tag(context)
                .params(params);
        request.execute(callback);
    }

    public static void course(Context context, int pageNo, int pageSize, String course_category_id, JsonCallback<CourseBean> callback) {
        HttpParams params = new HttpParams();
        if (!TextUtils.isEmpty(course_category_id))
            params.put("course_category_id", course_category_id);
        params.put("page", pageNo);
        params.put("page_size", Config.PAGE_SIZE);
        params.put("type", 2);    //type 1：圈子，2：课程

        GetRequest<CourseBean> request = OkGo.<CourseBean>get(API.COURSES)
                .tag(context)
                .params(params);
        request.execute(callback);
    }

    /**
     * Sends only the position number. The reply is parsed into the same IndexBean shape that
     * index() uses.
     */
    public static void getPic(Context context, int position, JsonCallback<IndexBean> callback) {
        HttpParams params = new HttpParams();
        params.put("position", position);

        GetRequest<IndexBean> request = OkGo.<IndexBean>get(API.PIC_LIST)
                .tag(context)
                .params(params);
        request.execute(callback);
    }
}
