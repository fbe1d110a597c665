/*
 * Fetches one page of the user's study-error records through HttpService and exposes the result as
 * a cold Flow of Resource values, turning a success, an HTTP error or an exception into one
 * emission.
 */
package com.dradetia.mine.repository

import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.entity.PageBean
import com.dradetia.commom.http.Resource
import com.dradetia.mine.entity.MyStudyRecordBean
import com.dradetia.mine.service.HttpService
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnSuccess
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MyErrorRepository @Inject constructor(
    private var httpService: HttpService
) {

    /**
     * 分页获取我的学习错误记录
     */
    suspend fun myStudyError(
        page: Int,
        page_size: Int
    ): Flow<Resource<HttpData<PageBean<MyStudyRecordBean>>>> {
        // Emission and the service call run on Dispatchers.IO because of flowOn below; only a
        // success emits data.
        return flow {
            // The request is sent only when the flow is collected, and each new collection sends
            // it again.
            val response = httpService.myStudyError(page, page_size)
            // Only the handler matching the response type runs, so each collection emits exactly
            // once.
            response.suspendOnSuccess {
                emit(Resource.Success(data))
            }
            response.suspendOnError {
                // Error responses and thrown exceptions both become Resource.Error carrying the
                // sandwich response object.
                emit(Resource.Error(apiResponse = this))
            }
            response.suspendOnException {
                emit(Resource.Error(apiResponse = this))
            }
        }.flowOn(Dispatchers.IO)
    }

}
