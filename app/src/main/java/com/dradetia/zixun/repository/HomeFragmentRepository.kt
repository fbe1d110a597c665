/*
 * Wraps the home index request in a cold Flow: each collection calls HttpService.index() once and
 * emits one Resource, Success with the response data or Error carrying the failed response.
 */
package com.dradetia.zixun.repository

import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.http.Resource
import com.dradetia.zixun.entity.IndexBean
import com.dradetia.zixun.service.HttpService
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

class HomeFragmentRepository @Inject constructor(private var httpService: HttpService) {

    /**
     * flowOn(Dispatchers.IO) runs the request and these emits on IO; collectors still receive on
     * their own context.
     */
    suspend fun index(): Flow<Resource<HttpData<IndexBean>>> = flow {
        //获取网络数据
        httpService.index().apply {

           // Only one of these three handlers runs, because a Sandwich response is either a
           // success, an error or an exception.
           this.suspendOnSuccess {
               emit(Resource.Success(data))

            }
            // Non-success HTTP responses: the whole error response is passed to Resource.Error.
            this.suspendOnError{
                emit(Resource.Error(this))
            }
            // Thrown failures, such as network errors, are emitted as Resource.Error too, not
            // thrown to collectors.
            this.suspendOnException{
                emit(Resource.Error(this))
            }
        }

    }.flowOn(Dispatchers.IO)
}
