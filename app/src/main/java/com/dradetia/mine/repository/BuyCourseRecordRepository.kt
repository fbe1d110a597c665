/*
 * Turns the paged purchase-record request into a cold Flow of Resource values: a successful
 * response becomes Resource.Success, while server error responses and thrown exceptions both
 * become Resource.Error.
 */
package com.dradetia.mine.repository

import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.entity.PageBean
import com.dradetia.commom.http.Resource
import com.dradetia.mine.entity.BuyRecordBean
import com.dradetia.mine.service.HttpService
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnSuccess
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class BuyCourseRecordRepository @Inject constructor(private var httpService: HttpService) {

    /**
     * 购买记录
     */
    suspend fun buyRecord(
        page: Int,
        page_size: Int
    ): Flow<Resource<HttpData<PageBean<BuyRecordBean>>>> = flow {
        // Runs the call inside the flow, so it fires once per collection. flowOn moves this work
        // onto the IO dispatcher.
        httpService.buyRecord(page, page_size)
            .suspendOnSuccess {
                emit(Resource.Success(data))
            }
            .suspendOnError {
                // The server answered with a non-success status, and the whole error response is
                // passed on, so collectors can read its details.
                emit(Resource.Error(this))
            }
            .suspendOnException {
                // Exceptions from the call end up here instead of escaping the flow, so collectors
                // see them as an emitted value.
                emit(Resource.Error(this))
            }
    }.flowOn(Dispatchers.IO)


}
