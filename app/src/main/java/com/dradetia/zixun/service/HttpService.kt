/*
 * Declares the Retrofit endpoints for the home index and the paged notice and article lists. Each
 * one suspends and returns a Sandwich ApiResponse wrapping the shared HttpData envelope.
 */
package com.dradetia.zixun.service

import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.entity.PageBean
import com.dradetia.zixun.entity.Article
import com.dradetia.zixun.entity.IndexBean
import com.skydoves.sandwich.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface HttpService {

    @GET("api/index/index")
    suspend fun index(): ApiResponse<HttpData<IndexBean>>


    /**
     * 公告
     */
    @GET("api/notice")
    suspend fun noticeList(
        @Query("page") page: Int,
        @Query("pagesize") pageSize: Int
    ): ApiResponse<HttpData<PageBean<Article>>>

    /**
     * 资讯
     */
    @GET("api/article")
    suspend fun zixunList(
        @Query("page") page: Int,
        @Query("pagesize") pageSize: Int,
        @Query("type") type: Int
    ): ApiResponse<HttpData<PageBean<Article>>>
}
