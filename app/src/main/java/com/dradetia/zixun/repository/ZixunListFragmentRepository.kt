/*
 * Fetches one page of articles by page, pagesize and type through HttpService and wraps the
 * sandwich response in a Flow of Resource values. A successful response emits its payload, while
 * server errors and thrown exceptions both emit Resource.Error.
 */
package com.dradetia.zixun.repository

import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.entity.PageBean
import com.dradetia.commom.http.Resource
import com.dradetia.zixun.entity.Article
import com.dradetia.zixun.service.HttpService
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

class ZixunListFragmentRepository @Inject constructor(private var httpService: HttpService) {

    suspend fun zixunList(
        page:Int,
        pagesize:Int,
        type:Int
    ): Flow<Resource<HttpData<PageBean<Article>>?>> {

        // The flow builder is cold, so the request runs only when a collector subscribes, and runs
        // again for each new collector.
        return flow {
            val response = httpService.zixunList(page,pagesize,type)
            // The response matches just one of these three handlers, so each collection emits a
            // single Resource. flowOn(Dispatchers.IO) runs the call and emission off the
            // collector's dispatcher.
            response.suspendOnSuccess {
                // handle the successful response.
                emit(Resource.Success(data))
            }.suspendOnError {
                // handles the error case.
                emit(Resource.Error(this))
            }.suspendOnException {
                // handles exceptional case.
                emit(Resource.Error(this))
            }

        }.flowOn(Dispatchers.IO)
    }

}
