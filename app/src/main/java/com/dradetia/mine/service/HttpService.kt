/*
 * Declares the Retrofit calls the mine module makes to the server: file upload, profile edit and
 * fetch, password change, purchase and viewing history, question practice, and the personal course
 * lists. Every call is a suspend function that returns a sandwich ApiResponse wrapping the shared
 * HttpData envelope, so callers handle success and failure from one return value instead of
 * catching exceptions. Form-encoded POSTs send their arguments as body fields, while listenRecord
 * sends them as URL query parameters. The paged calls take a page number and page_size and decode
 * into a PageBean of their item type.
 */
package com.dradetia.mine.service

import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.entity.PageBean
import com.dradetia.commom.entity.UploadBean
import com.dradetia.commom.entity.UserBean
import com.dradetia.mine.entity.BuyRecordBean
import com.dradetia.mine.entity.ListenRecord
import com.dradetia.mine.entity.MyCollBean
import com.dradetia.mine.entity.MyCourseBean
import com.dradetia.mine.entity.MyStudyRecordBean
import com.dradetia.mine.entity.MyTkBean
import com.dradetia.mine.entity.QuestionBankBean
import com.dradetia.mine.entity.QuestionBean
import com.dradetia.mine.entity.QuestionGetResultBean
import com.skydoves.sandwich.ApiResponse
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Has no implementation of its own; Retrofit builds one at runtime from the annotations on each
 * method.
 */
interface HttpService {

    //文件上传
    @Multipart
    @POST("api/common/upload")
    suspend fun upload(@Part file: MultipartBody.Part): ApiResponse<HttpData<UploadBean>>

    @FormUrlEncoded
    @POST("api/user/profile")
    suspend fun update(
        @Field(value = "avatar") avatar: String?,
        @Field(value = "nickname") nickname: String?
    ): ApiResponse<HttpData<String>>

    // 用户信息
    @POST("api/user/center")
    suspend fun userInfo(): ApiResponse<HttpData<UserBean>>

    /**
     *  usded    用途 修改密码
     */
    @FormUrlEncoded
    @POST("api/user/changepwd")
    suspend fun changePwd(
        @Field(value = "oldpassword") oldpassword: String?,
        @Field(value = "newpassword") newpassword: String?,
        @Field(value = "repassword") repassword: String?
    ): ApiResponse<HttpData<String>>


    /**
     *  usded    用途 购课记录
     */
    @FormUrlEncoded
    @POST("api/orders")
    suspend fun buyRecord(
        @Field(value = "page") page: Int,
        @Field(value = "page_size") page_size: Int
    ): ApiResponse<HttpData<PageBean<BuyRecordBean>>>

    /**
     *  usded    用途 听课记录
     */
    @GET("api/orders/video_record")
    suspend fun listenRecord(
        @Query(value = "page") page: Int,
        @Query(value = "page_size") page_size: Int
    ): ApiResponse<HttpData<PageBean<ListenRecord>>>


    /**
     *  usded    用途 刷题
     */
    @FormUrlEncoded
    @POST("api/question/index")
    suspend fun questionIndex(
        @Field(value = "page") page: Int,
        @Field(value = "page_size") page_size: Int
    ): ApiResponse<HttpData<PageBean<QuestionBankBean>>>

    /**
     *  usded    用途 刷题 试题
     */
    @FormUrlEncoded
    @POST("api/question/list")
    suspend fun questionList(
        @Field(value = "question_course_id") question_course_id: Int
    ): ApiResponse<HttpData<QuestionBean>>

    /**
     *  usded    用途 刷题 获取结果
     */
    @FormUrlEncoded
    @POST("api/question/get_result")
    suspend fun questionGetResult(
        @Field(value = "question_id") question_id: Int, @Field(value = "answer") answer: String
    ): ApiResponse<HttpData<QuestionGetResultBean>>

    /**
     *  usded    用途 刷题 保存刷题记录
     */
    @FormUrlEncoded
    @POST("api/question/add_record")
    suspend fun questionAddRecord(
        @Field(value = "course_id") course_id: Int, @Field(value = "result") result: String,
    ): ApiResponse<HttpData<String>>



    /**
     * Fetches the user's courses one page at a time; page and page_size go in the form body, not
     * the query string.
     */
    @FormUrlEncoded
    @POST("api/orders/mycourse")
    suspend fun myCourse(
        @Field(value = "page") page: Int,
        @Field(value = "page_size") page_size: Int
    ): ApiResponse<HttpData<PageBean<MyCourseBean>>>

    /**
     * Posts to the same path with the same fields as myCourse, differing only in decoding the page
     * items as MyCollBean.
     */
    @FormUrlEncoded
    @POST("api/orders/mycourse")
    suspend fun myColl(
        @Field(value = "page") page: Int,
        @Field(value = "page_size") page_size: Int
    ): ApiResponse<HttpData<PageBean<MyCollBean>>>
    /**
     * Sends the same request as myCourse, with the page items decoded as MyTkBean.
     */
    @FormUrlEncoded
    @POST("api/orders/mycourse")
    suspend fun myTk(
        @Field(value = "page") page: Int,
        @Field(value = "page_size") page_size: Int
    ): ApiResponse<HttpData<PageBean<MyTkBean>>>
    /**
     * Sends the same request as myCourse, with the page items decoded as MyStudyRecordBean.
     */
    @FormUrlEncoded
    @POST("api/orders/mycourse")
    suspend fun myStudyRecord(
        @Field(value = "page") page: Int,
        @Field(value = "page_size") page_size: Int
    ): ApiResponse<HttpData<PageBean<MyStudyRecordBean>>>

    /**
     * Sends the same request and decodes into the same page type as myStudyRecord.
     */
    @FormUrlEncoded
    @POST("api/orders/mycourse")
    suspend fun myStudyError(
        @Field(value = "page") page: Int,
        @Field(value = "page_size") page_size: Int
    ): ApiResponse<HttpData<PageBean<MyStudyRecordBean>>>

}
