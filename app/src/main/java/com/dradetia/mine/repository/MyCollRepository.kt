/*
 * Wraps the paged collection request from HttpService in a cold Flow that emits one Resource:
 * Success carrying the response data, or Error for both server error responses and thrown
 * exceptions. The request and emissions run on the IO dispatcher because of flowOn.
 */
package com.dradetia.mine.repository

import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.entity.PageBean
import com.dradetia.commom.http.Resource
import com.dradetia.mine.entity.MyCollBean
import com.dradetia.mine.service.HttpService
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

class MyCollRepository @Inject constructor(private var httpService: HttpService) {
    //我的收藏列表
    suspend fun myColl(page: Int, page_size: Int): Flow<Resource<HttpData<PageBean<MyCollBean>>>> = flow {
        // Nothing runs until the flow is collected, and each collection sends a new request.
        val response = httpService.myColl(page, page_size)
        response.suspendOnSuccess {
            emit(Resource.Success(data))
        }.suspendOnError {
            emit(Resource.Error(this))
        }.suspendOnException {
            emit(Resource.Error(this))
        }
    }.flowOn(Dispatchers.IO)
}
