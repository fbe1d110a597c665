/*
 * Wraps the paged message-list request in a cold Flow that emits a single Resource for each
 * collection: Success with the response body, or Error with the failure. The call and the
 * emissions run on the IO dispatcher.
 */
package com.dradetia.course.repository

import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.entity.PageBean
import com.dradetia.commom.http.Resource
import com.dradetia.course.entity.MsgBean
import com.dradetia.course.service.HttpService
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnSuccess
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MsgListRepository @Inject constructor(
    private var httpService: HttpService
) {
    suspend fun msgList(page:Int,page_size:Int): Flow<Resource<HttpData<PageBean<MsgBean>>>> =
        flow {
            // The request runs only when the flow is collected, and runs again on each new
            // collection.
            val response = httpService.msgList(page,page_size)
            response.suspendOnSuccess {
                emit(Resource.Success(data))
            }.suspendOnError (){
                emit(Resource.Error(this))
            }.suspendOnException {
                emit(Resource.Error(this))
            }
        }.flowOn(Dispatchers.IO)
}
