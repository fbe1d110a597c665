/*
 * Declares the Retrofit endpoints the course screens call: category lists, paged course search,
 * course detail, chapters and their items, paged message history, adding a message and recording
 * video viewing. Every call is a suspend function that returns a Sandwich ApiResponse, so network
 * and HTTP failures come back as a value rather than as an exception. The payload of each call
 * sits inside HttpData. Reads use GET query parameters, and the three writes are form-encoded
 * POSTs.
 */
package com.dradetia.course.service

import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.entity.PageBean
import com.dradetia.course.entity.ChapterBean
import com.dradetia.course.entity.ChapterListBean
import com.dradetia.course.entity.CourseBean
import com.dradetia.course.entity.DetailBean
import com.dradetia.course.entity.KindBean
import com.dradetia.course.entity.MsgBean
import com.skydoves.sandwich.ApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface HttpService {
    //课程分类
    @GET("api/courses/course_cate")
    suspend fun kind(@Query("pid") pid: Int): ApiResponse<HttpData<List<KindBean>>>

    //全部课程
    @GET("api/courses")
    suspend fun courseList(
        @Query("page") page: Int,
        @Query("pagesize") pagesize: Int,
        @Query("type") type: Int,
        @Query("course_category_id") course_category_id: String?,
        @Query("keyword") keyword: String?): ApiResponse<HttpData<PageBean<CourseBean>>>

    //课程详细
    @GET("api/courses/detail")
    suspend fun detail(@Query("course_id") courseId: String): ApiResponse<HttpData<DetailBean>>

    //课程章节
    @GET("api/orders/course_chapter")
    suspend fun chapter(@Query("course_id") courseId: String): ApiResponse<HttpData<ChapterBean>>

    //章节列表
    @GET("api/orders/chapter_detail")
    suspend fun chapterList(
        @Query("chapter_id") chapterId: String?
    ): ApiResponse<HttpData<ChapterListBean>>

    //留言记录
    @FormUrlEncoded
    @POST("api/message")
    suspend fun msgList(
        @Field("page") page: Int,
        @Field("page_size") page_size: Int,
    ): ApiResponse<HttpData<PageBean<MsgBean>>>

    //新增留言
    @FormUrlEncoded
    @POST("api/message/add_message")
    suspend fun addMsg(
        @Field("chapter_id") chapter_id: String,
        @Field("content") content: String,
    ): ApiResponse<HttpData<String>>

    //视频观看记录
    @FormUrlEncoded
    @POST("api/orders/add_video_record")
    suspend fun addVideoRecord(
        @Field("courses_id") courses_id: Int,
        @Field("chapters_id") chapters_id: Int,
        @Field("video_id") video_id: Int,
        @Field("duration") duration: String?,
    ): ApiResponse<HttpData<String>>
}
