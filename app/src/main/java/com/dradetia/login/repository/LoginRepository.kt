/*
 * Wraps the HttpService login call in a cold Flow that reports the outcome as a Resource. Nothing
 * is sent until the flow is collected. On collection, one request runs on the IO dispatcher and
 * one Resource is emitted for the success, error-response or exception result.
 */
package com.dradetia.login.repository

import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.entity.UserBean
import com.dradetia.commom.http.Resource
import com.dradetia.login.service.HttpService
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnSuccess
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LoginRepository @Inject constructor(
    private val httpService: HttpService
) {

    suspend fun login(account: String, pwd: String): Flow<Resource<HttpData<UserBean>>> {

        return flow {
            val response = httpService.login(
                account, pwd
            )
            // Each chained handler runs only for its matching ApiResponse variant and returns the
            // response, so the next check can follow.
            response.suspendOnSuccess {
                println(data)
                emit(Resource.Success(data))
            }.suspendOnError {
                emit(Resource.Error(this))

            }.suspendOnException {
                emit(Resource.Error(this))

            }
        }.flowOn(Dispatchers.IO)
    }
}
