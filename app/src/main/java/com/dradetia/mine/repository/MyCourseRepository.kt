/*
 * Wraps the paged course request from HttpService in a cold Flow that emits one Resource per call:
 * Success carrying the response body, or Error carrying the failed response, whether the server
 * returned an error or a call threw.
 */
package com.dradetia.mine.repository

import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.entity.PageBean
import com.dradetia.commom.http.Resource
import com.dradetia.mine.entity.MyCourseBean
import com.dradetia.mine.service.HttpService
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

class MyCourseRepository @Inject constructor(private var httpService: HttpService) {
    /**
     * Nothing runs until the flow is collected, and each collection repeats the request; flowOn
     * moves the request and emissions onto the IO dispatcher.
     */
    suspend fun myCourse(page: Int, page_size: Int): Flow<Resource<HttpData<PageBean<MyCourseBean>>>> =
        flow {
            val response = httpService.myCourse(page, page_size)
            response.suspendOnSuccess {
                emit(Resource.Success(data))
            }.suspendOnError { //处理网络错误
                emit(Resource.Error(this))
            }.suspendOnException {//处理程序异常
                emit(Resource.Error(this))
            }
        }.flowOn(Dispatchers.IO)
}
