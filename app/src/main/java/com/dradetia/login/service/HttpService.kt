/*
 * Retrofit calls for login, sign-up, SMS codes, the subject list and password reset. Each suspend
 * call returns a sandwich ApiResponse wrapping HttpData, so network and HTTP failures come back as
 * values. Every call is a POST. All of them except subject send form-encoded fields.
 */
package com.dradetia.login.service

import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.entity.UserBean
import com.dradetia.login.entity.SubjectBean
import com.skydoves.sandwich.ApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The screens pass "register" or "resetpwd" as sendCode's event. The SMS code goes in a field
 * named code for register and one named captcha for resetPwd.
 */
interface HttpService {
    // 登录
    @FormUrlEncoded
    @POST("api/user/login")
    suspend fun login(
        @Field("account") account: String,
        @Field("password") password: String
    ): ApiResponse<HttpData<UserBean>>

    // 注册
    @FormUrlEncoded
    @POST("api/user/register")
    suspend fun register(
        @Field("mobile") mobile: String,
        @Field("password") password: String,
        @Field("code") code: String,
        @Field("subject_id") subject_id: String
    ): ApiResponse<HttpData<UserBean>>

    // 发送验证码，event: register / resetpwd
    @FormUrlEncoded
    @POST("api/sms/send")
    suspend fun sendCode(
        @Field("mobile") mobile: String,
        @Field("event") event: String
    ): ApiResponse<HttpData<String>>

    // 科目列表
    @POST("api/subject/index")
    suspend fun subject(): ApiResponse<HttpData<MutableList<SubjectBean>>>

    // 重置密码
    @FormUrlEncoded
    @POST("api/user/resetpwd")
    suspend fun resetPwd(
        @Field("mobile") mobile: String,
        @Field("captcha") captcha: String,
        @Field("newpassword") newpassword: String
    ): ApiResponse<HttpData<String>>
}
