/*
 * Turns one paged notice-list request to HttpService into a cold Flow on the IO dispatcher, which
 * emits a single Resource: Success with the response payload, or Error wrapping the failed
 * response.
 */
package com.dradetia.zixun.repository

import com.dradetia.commom.http.Resource
import com.dradetia.zixun.service.HttpService
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnSuccess
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class NoticeListRepository @Inject constructor(private var httpService: HttpService){
    /**
     * No request is sent until the returned Flow is collected; flowOn moves the call and its emits
     * onto Dispatchers.IO.
     */
    suspend fun noticeList(page:Int,pagesize:Int)= flow{
            val response=  httpService.noticeList(page,pagesize);
                        response.suspendOnSuccess {
                emit(Resource.Success(data))
            }.suspendOnError {
                emit( Resource.Error(this))
            }.suspendOnException {
                emit( Resource.Error(this))
            }
    }.flowOn(Dispatchers.IO)
}
