package com.dradetia.commom.http

import com.skydoves.sandwich.ApiResponse

/**
 * What a repository emits: the parsed body, or the failed response (null when none was obtained).
 */
sealed class Resource<out T> {
    class Success<out T>(val data: T?) : Resource<T>()
    class Error<out T>(val apiResponse: ApiResponse<*>?) : Resource<T>()
}
