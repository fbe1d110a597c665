/*
 * Wraps four HttpService calls in cold flows that each emit one Resource per collection: Success
 * carrying the response body, or Error carrying the failed response or the thrown exception.
 * flowOn(Dispatchers.IO) moves the request and its handlers onto the IO dispatcher, while
 * collectors receive values in their own context. Nothing is sent until a returned flow is
 * collected.
 */
package com.dradetia.course.repository

import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.http.Resource
import com.dradetia.course.entity.ChapterBean
import com.dradetia.course.entity.ChapterListBean
import com.dradetia.course.entity.DetailBean
import com.dradetia.course.service.HttpService
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnSuccess
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class WatchRepository @Inject
/**
 * The only dependency, shared by every method; none of them keeps other state between calls.
 */
constructor(private var httpService: HttpService) {
    suspend fun detail(courseId: String): Flow<Resource<HttpData<DetailBean>>> = flow {
        // The request is made only when the flow is collected, and again on each new collection.
        val response = httpService.detail(courseId)
        // A failed call is either an Error or an Exception, so exactly one of the two handlers
        // emits Resource.Error.
        response.suspendOnSuccess {
            // data is the body taken from the success scope.
            emit(Resource.Success(data))
        }.suspendOnError {
            // this is the error response itself, so callers get the failure status rather than a
            // body.
            emit(Resource.Error(this))
        }.suspendOnException {
            emit(Resource.Error(this))
        }
    }.flowOn(Dispatchers.IO)


    // Same single-emission pattern as detail, with the same course id argument.
    suspend fun chapter(courseId: String): Flow<Resource<HttpData<ChapterBean>>> = flow {
        val response = httpService.chapter(courseId)
        response.suspendOnSuccess {
            emit(Resource.Success(data))
        }.suspendOnError {
            emit(Resource.Error(this))
        }.suspendOnException {
            emit(Resource.Error(this))
        }
    }.flowOn(Dispatchers.IO)


    // Takes a chapter id rather than a course id.
    suspend fun chapterList(chapterId: String): Flow<Resource<HttpData<ChapterListBean>>> = flow {
        val response = httpService.chapterList(chapterId)
        response.suspendOnSuccess {
            emit(Resource.Success(data))
        }.suspendOnError {
            emit(Resource.Error(this))
        }.suspendOnException {
            emit(Resource.Error(this))
        }
    }.flowOn(Dispatchers.IO)

    suspend fun addVideoRecord(
        courses_id: Int, chapters_id: Int, video_id: Int, duration: String
    ): Flow<Resource<HttpData<String>>> = flow {
        // The arguments are passed on in the same order, and duration stays the String the caller
        // gave.
        val response = httpService.addVideoRecord(courses_id, chapters_id, video_id, duration)
        response.suspendOnSuccess {
            emit(Resource.Success(data))
        }.suspendOnError {
            emit(Resource.Error(this))
        }.suspendOnException {
            emit(Resource.Error(this))
        }
    }.flowOn(Dispatchers.IO)

}
