/*
 * Turns the sandwich response from HttpService.kind into Resource values inside a Flow, with the
 * request running on the IO dispatcher.
 */
package com.dradetia.course.repository

import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.http.Resource
import com.dradetia.course.entity.KindBean
import com.dradetia.course.service.HttpService
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

class KindRepository @Inject constructor(
    private var httpService: HttpService,
) {
    /**
     * The flow is cold: each collect sends a new request for pid.
     */
    suspend fun kind(pid:Int): Flow<Resource<HttpData<List<KindBean>>>> = flow {
        // Because of flowOn below, this call runs on Dispatchers.IO.
        val response = httpService.kind(pid)
        // Only the handler matching the response type runs, so each collection emits one Resource.
        response.suspendOnSuccess {
            emit(Resource.Success(data))
        }.suspendOnError {
            // Error responses and exceptions both become Resource.Error carrying the response
            // object.
            emit(Resource.Error(this))
        }.suspendOnException {
            emit(Resource.Error(this))
        }
    }.flowOn(Dispatchers.IO)
}
