/*
 * Wraps the injected HttpService user-info call in a cold Flow that turns the Sandwich ApiResponse
 * into one Resource value, with the request running on the IO dispatcher.
 */
package com.dradetia.mine.repository

import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.entity.UserBean
import com.dradetia.commom.http.Resource
import com.dradetia.mine.service.HttpService
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnSuccess
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UserDataRepository @Inject constructor(private var httpService: HttpService) {


    suspend fun userInfo(): Flow<Resource<HttpData<UserBean>>> {

        return flow {
            // Runs anew on every collection, so each collector triggers its own request.
            val response = httpService.userInfo()
            response.suspendOnSuccess {
                emit(Resource.Success(data))
            }.suspendOnError {
                // Error replies and thrown exceptions both become Resource.Error, which is passed
                // the failed response itself.
                emit(Resource.Error(this))
            }.suspendOnException {
                emit(Resource.Error(this))
            }
        }.flowOn(Dispatchers.IO)
    }
}
