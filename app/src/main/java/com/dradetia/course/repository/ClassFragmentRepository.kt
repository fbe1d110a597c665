/*
 * Wraps the course-list network call in a cold Flow that runs on the IO dispatcher. It turns the
 * sandwich response into a Resource: Success carries the response body, and Error carries either
 * the error response or the exception.
 */
package com.dradetia.course.repository

import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.entity.PageBean
import com.dradetia.commom.http.Resource
import com.dradetia.course.entity.CourseBean
import com.dradetia.course.service.HttpService
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnSuccess
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ClassFragmentRepository @Inject constructor(private var httpService: HttpService) {

    /**
     * Nothing is requested until the returned flow is collected, and each collection calls the
     * service again. course_category_id and keyword go to the service unchanged, even when null.
     */
    suspend fun courseList(page:Int,pagesize:Int,type:Int,course_category_id:String?,keyword:String?): Flow<Resource<HttpData<PageBean<CourseBean>>>> = flow<Resource<HttpData<PageBean<CourseBean>>>> {
        httpService.courseList(page,pagesize,type,course_category_id,keyword)
            .suspendOnSuccess {
                // data is the body of the successful response.
                emit(Resource.Success(data))
            }.suspendOnError { // handles the case when the API request gets an error response.
                emit(Resource.Error(this))
            }.suspendOnException { // handles the case when the API request gets an exception response.
                emit(Resource.Error(this))
            }
    }.flowOn(Dispatchers.IO)

}
