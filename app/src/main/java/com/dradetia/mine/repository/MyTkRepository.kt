/*
 * Wraps a paged HTTP request for MyTkBean items in a flow that emits one Resource: Success with
 * the response data, or Error for an error response or a thrown exception.
 */
package com.dradetia.mine.repository

import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.entity.PageBean
import com.dradetia.commom.http.Resource
import com.dradetia.mine.entity.MyTkBean
import com.dradetia.mine.service.HttpService
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnSuccess
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MyTkRepository @Inject constructor(private var httpService: HttpService) {

    /**
     * Nothing runs until the flow is collected; flowOn moves the request and its emits onto
     * Dispatchers.IO.
     */
    suspend fun myTk(page: Int, page_size: Int): Flow<Resource<HttpData<PageBean<MyTkBean>>>> = flow {
        val response = httpService.myTk(page, page_size)
        response.suspendOnSuccess {
            emit(Resource.Success(data))
        }.suspendOnError {
            // Both this and the exception branch wrap the sandwich response object itself in
            // Resource.Error.
            emit(Resource.Error(this))
        }.suspendOnException {
            emit(Resource.Error(this))
        }
    }.flowOn(Dispatchers.IO)

}
