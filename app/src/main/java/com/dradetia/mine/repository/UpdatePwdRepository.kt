/*
 * Runs the password-change HTTP call in a cold flow on the IO dispatcher and emits its sandwich
 * response as one Resource success or error.
 */
package com.dradetia.mine.repository

import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.http.Resource
import com.dradetia.mine.service.HttpService
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

class UpdatePwdRepository @Inject constructor(private var httpService: HttpService) {
    suspend fun changePwd(oldpassword:String?,newpassword:String?): Flow<Resource<HttpData<String>>> {
        return flow {
            // The new password goes in as both the second and third arguments.
            val response = httpService.changePwd(oldpassword, newpassword,newpassword)
            response.suspendOnSuccess {
                emit(Resource.Success(data))
            }.suspendOnError {
                // Server error responses and thrown exceptions both become Resource.Error.
                emit(Resource.Error(this))
            }.suspendOnException {
                emit(Resource.Error(this))
            }
        }.flowOn(Dispatchers.IO)
    }

}
