/*
 * Wraps three question-related HttpService calls in cold flows that callers collect for a Resource
 * result. Each method awaits the service's ApiResponse inside the flow, emits Resource.Success
 * with the body or Resource.Error with the failure, and moves the request onto Dispatchers.IO. No
 * state is shared between the methods.
 */
package com.dradetia.mine.repository

import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.http.Resource
import com.dradetia.mine.entity.QuestionBean
import com.dradetia.mine.entity.QuestionGetResultBean
import com.dradetia.mine.service.HttpService
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnSuccess
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Wraps each HttpService call in a cold Flow that maps the sandwich ApiResponse onto Resource
 * values.
 */
class AnswerRepository @Inject constructor(private var httpService: HttpService) {
    suspend fun questionList(question_course_id: Int): Flow<Resource<HttpData<QuestionBean>>> {
        // Nothing is requested until the flow is collected, and each collection makes a new
        // request; flowOn runs the call on Dispatchers.IO while the collector keeps its own
        // context.
        return flow {
            val apiResponse: ApiResponse<HttpData<QuestionBean>> =
                httpService.questionList(question_course_id)
            // Sandwich runs only the block that matches the response's subtype, so one of these
            // three emits and the flow then completes with a single value; data is the response
            // body.
            apiResponse.suspendOnSuccess {
                emit(Resource.Success(data))
            }
            apiResponse.suspendOnError {
                emit(Resource.Error(this))
            }
            // Failures delivered as an exception response reach the collector as Resource.Error,
            // just like non-2xx replies, so collectors get the same Error type for both.
            apiResponse.suspendOnException {
                emit(Resource.Error(this))
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun questionGetResult(
        question_id: Int,
        answer: String
    ): Flow<Resource<HttpData<QuestionGetResultBean>>> {
        return flow {
            // question_id and answer go to the service unchanged, and the result is mapped the
            // same way as in questionList.
            val apiResponse: ApiResponse<HttpData<QuestionGetResultBean>> =
                httpService.questionGetResult(question_id, answer)
            apiResponse.suspendOnSuccess {
                emit(Resource.Success(data))
            }
            apiResponse.suspendOnError {
                emit(Resource.Error(this))
            }
            apiResponse.suspendOnException {
                emit(Resource.Error(this))
            }
        }.flowOn(Dispatchers.IO)
    }

    suspend fun questionAddRecord(
        course_id: Int,
        result: String
    ): Flow<Resource<HttpData<String>>> {
        return flow {
            // The String body of a successful response is wrapped directly in Resource.Success.
            val apiResponse: ApiResponse<HttpData<String>> =
                httpService.questionAddRecord(course_id, result)

            apiResponse.suspendOnSuccess {
                emit(Resource.Success(data))
            }
            apiResponse.suspendOnError {
                emit(Resource.Error(this))
            }
            // Each collection yields one Resource, so collectors must handle Error for both server
            // errors and exceptions.
            apiResponse.suspendOnException {
                emit(Resource.Error(this))
            }
        }.flowOn(Dispatchers.IO)
    }
}
