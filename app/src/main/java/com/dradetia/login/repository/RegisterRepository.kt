/*
 * Exposes three HttpService calls as cold flows that turn each Sandwich ApiResponse into a
 * Resource for callers to collect. Each flow sends its request only when collected, on
 * Dispatchers.IO through flowOn. On success it emits Resource.Success with the response body. On
 * an error response or an exception it emits Resource.Error carrying that object. The flows share
 * no state beyond the injected service.
 */
package com.dradetia.login.repository

import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.entity.UserBean
import com.dradetia.commom.http.Resource
import com.dradetia.login.entity.SubjectBean
import com.dradetia.login.service.HttpService
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnSuccess
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RegisterRepository @Inject constructor(private var httpService: HttpService) {

    suspend fun register(mobile: String, password: String, code: String, subject_id: String):
            Flow<Resource<HttpData<UserBean>>> =
        flow {
            // Each new collection runs this call again, so collecting twice sends two registration
            // requests.
            val apiResponse = httpService.register(mobile,password,code,subject_id)
            // Only one branch fires, so a failed call emits one Error item with the response.
            apiResponse.suspendOnSuccess{
                println(data)
                // The body, typed as HttpData<UserBean>, is passed on unchanged.
                emit(Resource.Success(data))
            }
                .suspendOnError { emit(Resource.Error(this)) }
                .suspendOnException { emit(Resource.Error(this)) }

        }.flowOn(Dispatchers.IO)

    suspend fun sendCode(mobile:String, event:String): Flow<Resource<HttpData<String>>> {
        return flow {
            val apiResponse = httpService.sendCode(mobile, event)
            // The body is printed before and after it is wrapped, so both forms show up on
            // standard output.
            apiResponse.suspendOnSuccess{
                println(this.data)
                var source = Resource.Success(this.data)
                println(source)
                emit(source)
            }
                .suspendOnError { emit(Resource.Error(this)) }
                .suspendOnException { emit(Resource.Error((this))) }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun subject(): Flow<Resource<HttpData<MutableList<SubjectBean>>>> {
        return flow {
            // Takes no arguments, so every collection fetches the same full subject list.
            val apiResponse = httpService.subject()
            apiResponse.suspendOnSuccess {
                println(this.data)
                var source = Resource.Success(this.data)
                println(source)
                emit(source)
            }
                .suspendOnError { emit(Resource.Error(this)) }
                .suspendOnException { emit(Resource.Error((this))) }
        }.flowOn(Dispatchers.IO)
    }
}
