/*
 * Wraps the HttpService addMsg call in a Flow that reports the network outcome to its collector as
 * a Resource.Success carrying the returned data, or as a Resource.Error.
 */
package com.dradetia.course.repository

import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.http.Resource
import com.dradetia.course.service.HttpService
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

class AddMessageRepository @Inject constructor(
    private var httpService: HttpService
) {


    suspend fun addMsg(
        chapter_id: String,
        content: String
    ): Flow<Resource<HttpData<String>>> {
        // The request runs only when the flow is collected, and again for each new collector.
        // flowOn moves that work onto the IO dispatcher.
        return flow {

            val msg = httpService.addMsg(chapter_id, content)
            // Only one of these handlers matches a given response, so each collection emits a
            // single Resource. Server errors and thrown exceptions both become Resource.Error.
            msg.suspendOnSuccess {
                emit(Resource.Success(data))
            } .suspendOnError {
                emit(Resource.Error(this))
            }.suspendOnException {
                emit(Resource.Error(this))
            }
        } .flowOn(Dispatchers.IO)


    }



}
