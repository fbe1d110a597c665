/*
 * Wraps three HttpService calls (fetch the user profile, upload an image file, update avatar and
 * nickname) as cold flows that emit at most one Resource: Success with the response body, or Error
 * carrying the failed response. Nothing runs until a flow is collected, and flowOn moves the
 * request onto the IO dispatcher while the collector stays on its own context.
 */
package com.dradetia.mine.repository

import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.entity.UploadBean
import com.dradetia.commom.entity.UserBean
import com.dradetia.commom.http.Resource
import com.dradetia.mine.service.HttpService
import com.skydoves.sandwich.message
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnFailure
import com.skydoves.sandwich.suspendOnSuccess
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * HttpService is supplied by injection and is the only source of data here.
 */
class MineFragmentRepository @Inject constructor(private  var httpService: HttpService) {

    suspend fun userInfo() = flow<Resource<HttpData<UserBean>>> {
        val response = httpService.userInfo()
        response.suspendOnSuccess {
            emit(Resource.Success(data))
        }.suspendOnError {
            println(message())
            emit(Resource.Error(this))
        }.suspendOnException {
            println(message())
            emit(Resource.Error(this))
        }.suspendOnFailure {
            // suspendOnFailure matches both error and exception responses, so this only adds a
            // second log line after one of the branches above has emitted; it emits nothing
            // itself.
            println(this)
        }
    }.flowOn(Dispatchers.IO)

    suspend fun upload(filePath:String) = flow<Resource<HttpData<UploadBean>>> {
        val file = File(filePath)
        // The file is not read here; its bytes are streamed only when the request body is written
        // during the call.
        val requestBody = file.asRequestBody("image/jpg".toMediaTypeOrNull())
        // The multipart field is named "file" and carries the file's own name.
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        val response = httpService.upload(part)
        response.suspendOnSuccess {
            emit(Resource.Success(data))
        }.suspendOnError {
            emit(Resource.Error(this))
        }.suspendOnException {
            emit(Resource.Error(this))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Either argument may be null and is passed to the service as is.
     */
    suspend fun update(avatar: String?,nickname: String?) = flow<Resource<HttpData<String>>> {
        val response = httpService.update(avatar,nickname)
        response.suspendOnSuccess {
            emit(Resource.Success(data))
        }.suspendOnError {
            emit(Resource.Error(this))
        }.suspendOnException {
            emit(Resource.Error(this))
        }
    }.flowOn(Dispatchers.IO)
}
