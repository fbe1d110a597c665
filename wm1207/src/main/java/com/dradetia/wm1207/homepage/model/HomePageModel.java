/*
 * Sends the home-page GET requests through OkGo: the home index, subjects, articles, courses,
 * slideshow pictures, mock exams and teachers. Each request is tagged with the caller's Context
 * and given a JsonCallback that parses the reply into a ResponseBean of the matching type.
 * Optional category filters are added only when the id is non-empty, and index also reads the
 * stored subject from MMKVUtils. actionArticle routes a tapped article by its metatype, fetching
 * the detail with getArticleInfo first for type 1. All methods are static and return at once;
 * results arrive only through the callback.
 */
package com.dradetia.wm1207.homepage.model;

import android.content.Context;
import android.text.TextUtils;

import com.dradetia.wm1207.R;
import com.dradetia.wm1207.homepage.bean.ArticleItemBean;
import com.dradetia.wm1207.homepage.bean.ArticleListBean;
import com.dradetia.wm1207.homepage.bean.CourseBean;
import com.dradetia.wm1207.homepage.bean.FindTabBean;
import com.dradetia.wm1207.homepage.bean.IndexBean;
import com.dradetia.wm1207.homepage.bean.TeacherBean;
import com.dradetia.wm1207.http.API;
import com.dradetia.wm1207.http.Config;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.practice.bean.MockBean;
import com.dradetia.wm1207.practice.bean.MockInfoBean;
import com.dradetia.wm1207.practice.bean.TabLayoutDataBean;
import com.dradetia.wm1207.utils.MMKVUtils;
import com.dradetia.wm1207.utils.ToastUtils;
import com.dradetia.wm1207.web.NewsWebViewActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

/**
 * Holds no state; passing the Context as the OkGo tag lets a screen's pending requests be
 * cancelled together by that tag.
 */
public class HomePageModel {

    /**
     * 首页大接口
     *
     * @param context
     * @param courseCategoryId 课程ID
     * @param callback
     */
    public static void index(Context context, String courseCategoryId, JsonCallback<ResponseBean<IndexBean>> callback) {
        HttpParams params = new HttpParams();
        // A null or empty id leaves course_category_id out, so the request carries no category
        // filter.
        if (!TextUtils.isEmpty(courseCategoryId)) {
            params.put("course_category_id", courseCategoryId);
        }
        // No stored subject, or -1 in its data, means no chapter category is chosen, so the
        // parameter is left out.
        if (null != MMKVUtils.getSubjectData() && -1 != MMKVUtils.getSubjectData().getChapter_category()) {
            params.put("chapter_category", MMKVUtils.getSubjectData().getChapter_category());
        }
        // The token header and the appver and ostype parameters are added later by the callback's
        // onStart, so they are not set here.
        OkGo.<ResponseBean<IndexBean>>get(API.INDEX).tag(context).params(params).execute(callback);
    }

    /**
     * 获取对应类型的科目
     *
     * @param context
     * @param callback
     */
    public static void getSubject(Context context, JsonCallback<ResponseBean<FindTabBean>> callback) {
        OkGo.<ResponseBean<FindTabBean>>get(API.SUBJECT).tag(context).execute(callback);
    }

    /**
     * Pages hold a fixed Config.PAGE_SIZE items. Type 1 asks the list endpoint for articles.
     */
    public static void getArticle(Context context, int page, String courseCategoryId, JsonCallback<ResponseBean<ArticleListBean>> callback) {
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("page_size", Config.PAGE_SIZE);
        params.put("type", 1);
        if (!TextUtils.isEmpty(courseCategoryId)) {
            params.put("course_category_id", courseCategoryId);
        }
        OkGo.<ResponseBean<ArticleListBean>>get(API.GET_ARTICLE_LIST).tag(context).params(params).execute(callback);
    }

    /**
     * Fetches one article by id; actionArticle calls it for metatype 1 items and opens the bean it
     * returns.
     */
    public static void getArticleInfo(Context context, String article_id, JsonCallback<ResponseBean<ArticleItemBean>> callback) {
        OkGo.<ResponseBean<ArticleItemBean>>get(API.GET_ARTICLE_INFO).tag(context)
                .params("article_id", article_id)
                .execute(callback);
    }

    /**
     * 获取升学课程科目列表
     *
     * @param context
     * @param page
     * @param callback
     */
    public static void course(Context context, int page, String courseCategoryId, JsonCallback<ResponseBean<CourseBean>> callback) {
        HttpParams params = new HttpParams();
        if (!TextUtils.isEmpty(courseCategoryId)) {
            params.put("course_category_id", courseCategoryId);
        }
        params.put("page", page);
        // page_size is 1000 here rather than Config.PAGE_SIZE (10), and type is 2 rather than the
        // 1 sent by getArticle.
        params.put("page_size", 1000);
        params.put("type", 2);
        OkGo.<ResponseBean<CourseBean>>get(API.COURSES).tag(context).params(params).execute(callback);
    }

    /**
     * 首页顶部幻灯片
     *
     * @param context
     * @param position
     * @param callback
     */
    public static void getPic(Context context, int position, JsonCallback<ResponseBean<IndexBean>> callback) {
        HttpParams params = new HttpParams();
        // position is sent unchanged as the only query parameter, and the reply is parsed as the
        // same IndexBean type that index uses.
        params.put("position", position);
        OkGo.<ResponseBean<IndexBean>>get(API.PIC_LIST).tag(context).params(params).execute(callback);
    }

    /**
     * 获取模考 tab栏
     *
     * @param context
     * @param callback
     */
    public static void getMocksTabData(Context context, int chapter_category, JsonCallback<ResponseBean<TabLayoutDataBean>> callback) {
        // The same chapter_category value goes out twice, once as chapter_category and once as
        // pid.
        OkGo.<ResponseBean<TabLayoutDataBean>>get(API.MOCKS_TAB_DATA).tag(context)
                .params("chapter_category", chapter_category)
                .params("pid", chapter_category)
                .execute(callback);
    }

    public static void getMocksList(Context context, int chapter_category, int three_chaptercate_id, int page, JsonCallback<ResponseBean<MockBean>> callback) {
        // No page_size is sent, so the length of each page is not set by this call.
        OkGo.<ResponseBean<MockBean>>get(API.MOCKS_LIST).tag(context)
                .params("chapter_category", chapter_category)
                .params("three_chaptercate_id", three_chaptercate_id)
                .params("page", page)
                .execute(callback);
    }

    /**
     * 根据模考ID获取模考详情信息
     *
     * @param context
     * @param chapter_category
     * @param mocks_id
     * @param callback
     */
    public static void getMockInfoData(Context context, int chapter_category, int mocks_id,
                                       JsonCallback<ResponseBean<MockInfoBean>> callback) {
        OkGo.<ResponseBean<MockInfoBean>>get(API.MOCK_INFO).tag(context)
                .params("chapter_category", chapter_category)
                .params("mocks_id", mocks_id)
                .execute(callback);
    }

    /**
     * 页面跳转
     *
     * @param context
     * @param bean
     */
    public static void actionArticle(Context context, ArticleItemBean bean) {
        // Metatype 1 fetches the detail by id and opens the returned bean, not the one passed in;
        // metatype 2 opens the passed bean with no request; any other value only shows a toast
        // naming that value.
        switch (bean.getMetatype()) {
            case 1:
                // false turns off the loading dialog, while error toasts stay on because
                // isShowToast defaults to true.
                HomePageModel.getArticleInfo(context, bean.getId(), new JsonCallback<ResponseBean<ArticleItemBean>>(context, false) {
                    @Override
                    public void onSuccess(Response<ResponseBean<ArticleItemBean>> response) {
                        // Runs only when convertResponse saw code 1; a failed fetch goes to
                        // JsonCallback.onError and no page opens.
                        NewsWebViewActivity.actionStart(context, response.body().data, context.getString(R.string.article_default_title));
                    }
                });
                break;
            case 2:
                NewsWebViewActivity.actionStart(context, bean, context.getString(R.string.article_default_title));
                break;
            default:
                ToastUtils.show(context, "未知的详情类型type:" + bean.getMetatype());
                break;
        }
    }

    /**
     * 获取老师列表
     *
     * @param context
     * @param page
     * @param course_category
     * @param callback
     */
    public static void getTeachers(Context context, int page, String course_category, JsonCallback<ResponseBean<TeacherBean>> callback) {
        // Unlike the other list calls, the category is sent as course_category rather than
        // course_category_id, and there is no empty check before adding it.
        OkGo.<ResponseBean<TeacherBean>>get(API.GET_TEACHER_LIST).tag(context)
                .params("page", page)
                .params("page_size", Config.PAGE_SIZE)
                .params("course_category", course_category)
                .execute(callback);
    }
}
