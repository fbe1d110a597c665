/*
 * Wraps the password-reset service calls (sending a verification code and resetting the password)
 * as flows of Resource values. Each function maps the sandwich response: a success emits
 * Resource.Success holding the body, while error responses and thrown exceptions both emit
 * Resource.Error wrapping the response.
 */
package com.dradetia.login.repository

import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.http.Resource
import com.dradetia.login.service.HttpService
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnSuccess
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ForgetPwdRepository @Inject constructor(
    private var httpService: HttpService
) {
    /**
     * Cold flow: each collect sends a new request, and flowOn(Dispatchers.IO) runs the call and
     * emits off the collector's dispatcher.
     */
    suspend fun sendCode(mobile:String,event:String) = flow<Resource<HttpData<String>>> {
        // The response is exactly one of success, error or exception, so only one handler matches
        // and each collect emits a single value.
        httpService.sendCode(mobile,event).suspendOnSuccess {
            println(data)
            val success = Resource.Success(data)
            println(success)
            emit(success)
        }.suspendOnError {
            emit(Resource.Error(this))
        }.suspendOnException {
            emit(Resource.Error(this))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Same response-to-Resource mapping as sendCode, with mobile, captcha and new password passed
     * unchanged to the service.
     */
    suspend fun resetPwd(mobile:String,captcha:String,newpassword:String) = flow<Resource<HttpData<String>>> {
        httpService.resetPwd(mobile,captcha,newpassword).suspendOnSuccess {
            println(data)
            val success = Resource.Success(data)
            println(success)
            emit(success)
        }.suspendOnError {
            emit(Resource.Error(this))
        }.suspendOnException {
            emit(Resource.Error(this))
        }
    }.flowOn(Dispatchers.IO)

}
