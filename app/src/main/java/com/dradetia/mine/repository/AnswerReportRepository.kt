/*
 * Requests one page from HttpService.myColl and turns the outcome into a cold Flow of Resource
 * values, emitting Success with the payload, or Error for an error response or an exception, on
 * the IO dispatcher.
 */
package com.dradetia.mine.repository

import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.entity.PageBean
import com.dradetia.commom.http.Resource
import com.dradetia.mine.entity.MyCollBean
import com.dradetia.mine.service.HttpService
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

class AnswerReportRepository @Inject constructor(private var httpService: HttpService) {

    /**
     * 我的收藏列表
     */
    suspend fun myColl(page: Int, page_size: Int): Flow<Resource<HttpData<PageBean<MyCollBean>>>> =
        flow {
            // Nothing runs until the flow is collected, and each collection sends the request
            // again.
            val response = httpService.myColl(page,page_size)
            response.suspendOnSuccess {  // 等同 if(isSuccess)
                emit(Resource.Success(data))  //emit(value) 往这个 Flow 对象中发射数据
            }
            response.suspendOnError {// 等同 else
                emit(Resource.Error(this))
            }
            // An exception yields an Error instead of the flow throwing, so a collector gets
            // exactly one value.
            response.suspendOnException { // 产生异常
                emit(Resource.Error(this))
            }
        }.flowOn(Dispatchers.IO)//flowOn为协程指定上游的执行上下文
}
