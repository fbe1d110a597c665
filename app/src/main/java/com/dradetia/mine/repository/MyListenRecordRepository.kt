/*
 * Exposes the paged listen-record request of HttpService as a cold Flow of Resource values. The
 * result or failure reaches collectors as emitted items, not as a raw API response or a thrown
 * exception.
 */
package com.dradetia.mine.repository

import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.entity.PageBean
import com.dradetia.commom.http.Resource
import com.dradetia.mine.entity.ListenRecord
import com.dradetia.mine.service.HttpService
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnSuccess
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MyListenRecordRepository @Inject constructor(private var httpService: HttpService) {

    /**
     * page and page_size are passed to the service unchanged, with no range check here.
     */
    suspend fun listenRecord(
        page: Int,
        page_size: Int
    ): Flow<Resource<HttpData<PageBean<ListenRecord>>>> =
        flow<Resource<HttpData<PageBean<ListenRecord>>>> {
            // The request runs anew for each collection, on the IO dispatcher set by flowOn below.
            // A success emits exactly one item.
            httpService.listenRecord(page, page_size)
                .suspendOnSuccess {
                    emit(Resource.Success(data = data))
                }
                .suspendOnError {
                    // A response that came back with an error status becomes Resource.Error
                    // carrying that response.
                    emit(Resource.Error(apiResponse = this))
                }
                .suspendOnException {
                    // A thrown failure, such as a network error, is also turned into
                    // Resource.Error, so collectors handle one failure type for both cases.
                    emit(Resource.Error(apiResponse = this))
                }
        }.flowOn(Dispatchers.IO)
}
