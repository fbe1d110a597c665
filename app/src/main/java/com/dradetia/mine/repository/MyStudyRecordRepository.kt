/*
 * Turns the paged study-record request from HttpService into a Flow of Resource values, mapping
 * the sandwich response outcomes to Success or Error. The injected service is the only state, and
 * the request runs only when a caller collects the returned flow.
 */
package com.dradetia.mine.repository

import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.entity.PageBean
import com.dradetia.commom.http.Resource
import com.dradetia.mine.entity.MyStudyRecordBean
import com.dradetia.mine.service.HttpService
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

class MyStudyRecordRepository @Inject constructor(
    private var httpService: HttpService
) {
    /**
     * Cold flow: each collection sends a new request. flowOn(IO) moves the call and its emissions
     * off the collector's dispatcher.
     */
    suspend fun myStudyRecord(page: Int, page_size: Int): Flow<Resource<HttpData<PageBean<MyStudyRecordBean>>>> = flow {
        // Page and page_size pass through unchanged, with no range check here.
        val response = httpService.myStudyRecord(page ,page_size)
        // Only one of the chained handlers matches a given response, so each collection emits a
        // single Resource. Both error and exception outcomes become Resource.Error wrapping the
        // response itself.
        response.suspendOnSuccess {
            //网络响应成功
            emit(Resource.Success(data))
        }.suspendOnError {
            //网络响应失败
            emit(Resource.Error(this))
        }.suspendOnException {
            //发生意外
            emit(Resource.Error(this))
        }
    }.flowOn(Dispatchers.IO)
}
