/*
 * Wraps the exam endpoints as stateless static calls built with OkGo. Each call is tagged with the
 * caller's context and delivers its parsed ResponseBean asynchronously to the given JsonCallback.
 * Only submission uses POST. The paper-list, record, detail, wrong-question count, wrong-question
 * list and delete calls are GET requests with query parameters. Nothing is shared between calls,
 * so they can be made in any order.
 */
package com.dradetia.wm1207.exam.model;

import android.content.Context;

import com.dradetia.wm1207.exam.bean.ExamPapersListBean;
import com.dradetia.wm1207.exam.bean.ExamSubmitInfoBean;
import com.dradetia.wm1207.http.API;
import com.dradetia.wm1207.http.JsonCallback;
import com.dradetia.wm1207.http.ResponseBean;
import com.dradetia.wm1207.practice.bean.ChapterInfoBean;
import com.dradetia.wm1207.practice.bean.CollectDataBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;

public class ExamModel {
    /**
     * 提交答案
     */
    public static void examSubmit(Context context,int cha_id,int paper_id,String submit_text,int is_finish,int studyTime,JsonCallback<ResponseBean<ExamSubmitInfoBean>> jsonCallback){
        // Form parameters for the POST body; the chapter id goes out as chapter_category, as in
        // every other call here.
        HttpParams params = new HttpParams();
        params.put("chapter_category", cha_id);
        params.put("paper_id", paper_id);
        // The answer text is sent exactly as the caller built it; no formatting happens in this
        // method.
        params.put("user_answer", submit_text);
        params.put("is_finish", is_finish);//是否完成
        params.put("current_duration", studyTime);//用时
        // Tagging with the context lets OkGo cancel all requests from that screen by the same tag.
        OkGo.<ResponseBean<ExamSubmitInfoBean>>post(API.EXAM_SUBMIT)
                .tag(context)
                .params(params)
                .execute(jsonCallback);
    }

    /**
     * 获取考试列表
     */
    public static void examGetPagersList(Context context,int cha_id,int page,int year,JsonCallback<ResponseBean<ExamPapersListBean>> jsonCallback){
        // The year argument is sent under the name three_category_id.
        OkGo.<ResponseBean<ExamPapersListBean>>get(API.EXAM_PAPERS_LIST)
                .tag(context)
                .params("chapter_category",cha_id)
                .params("page",page)
                .params("three_category_id",year)
                .execute(jsonCallback);
    }

    /**
     * 获取考试记录
     */
    public static void examGetPagersRecordList(Context context, int cha_id, int paper_id, int page, JsonCallback<ResponseBean<ExamPapersListBean>> jsonCallback){
        // Returns the same response type as the paper list, filtered by paper id and paged.
        OkGo.<ResponseBean<ExamPapersListBean>>get(API.EXAM_PAPERS_RECORD_LIST)
                .tag(context)
                .params("chapter_category",cha_id)
                .params("paper_id",paper_id)
                .params("page",page)
                .execute(jsonCallback);
    }

    /**
     * 获取考试详情
     */
    public static void getExamDetail(Context context, int cha_id, int id, JsonCallback<ResponseBean<ExamSubmitInfoBean>> jsonCallback){
        // Returns the same bean type as a submission, looked up by the record id sent as id.
        OkGo.<ResponseBean<ExamSubmitInfoBean>>get(API.EXAM_PARERS_DETAIL)
                .tag(context)
                .params("chapter_category",cha_id)
                .params("id",id)
                .execute(jsonCallback);
    }

    /**
     * 错题库获取错题数量
     */
    public static void getExamErrorNumData(Context context, int cha_id, int catId, JsonCallback<ResponseBean<CollectDataBean>> jsonCallback){
        // The count is scoped by the category id, which is sent as three_category_id.
        OkGo.<ResponseBean<CollectDataBean>>get(API.EXAM_ERROR_NUMBER)
                .tag(context)
                .params("chapter_category",cha_id)
                .params("three_category_id",catId)
                .execute(jsonCallback);
    }

    /**
     * 获取错题列表
     */
    public static void getExamErrorList(Context context, int cha_id, int qtype, int page,int catId, JsonCallback<ResponseBean<ChapterInfoBean>> jsonCallback){
        // qtype and page choose the question type and the page of wrong questions that are
        // returned.
        OkGo.<ResponseBean<ChapterInfoBean>>get(API.EXAM_ERROR_LIST)
                .tag(context)
                .params("chapter_category", cha_id)
                .params("qtype", qtype)
                .params("page", page)
                .params("three_category_id",catId)
                .execute(jsonCallback);
    }

    /**
     * 从错题库中删除题目
     */
    public static void delExamErrorItem(Context context, int cha_id, int catId, int qtype, int id, JsonCallback<ResponseBean> jsonCallback){
        // Here catId goes out as two_chapcate_id and the question id as ex_id, while the other
        // calls send catId as three_category_id.
        OkGo.<ResponseBean>get(API.EXAM_ERROR_DEL)
                .tag(context)
                .params("chapter_category", cha_id)
                .params("two_chapcate_id", catId)
                .params("qtype",qtype)
                .params("ex_id",id)
                .execute(jsonCallback);
    }

    /**
     * 删除专项规则下的所有错题
     * @param context
     * @param cha_id
     * @param catId
     * @param jsonCallback
     */
    public static void deleteAllWrongNote(Context context, int cha_id, int catId, JsonCallback<ResponseBean> jsonCallback){
        // Uses a raw ResponseBean with no payload type; the whole set is cleared by a GET that
        // carries only the chapter and category ids.
        OkGo.<ResponseBean>get(API.DELETE_WRONG_NOTE)
                .tag(context)
                .params("chapter_category", cha_id)
                .params("three_category_id", catId)
                .execute(jsonCallback);
    }
}
