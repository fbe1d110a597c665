/*
 * Fetches one page of question-bank records over HTTP as a cold Flow that emits one Resource per
 * request.
 */
package com.dradetia.mine.repository

import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.entity.PageBean
import com.dradetia.commom.http.Resource
import com.dradetia.mine.entity.QuestionBankBean
import com.dradetia.mine.service.HttpService
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnSuccess
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class QuestionRecordRepository @Inject constructor(private var httpService: HttpService) {

    /**
     * Each collection of the returned flow sends a new request.
     */
    suspend fun questionIndex(page: Int, page_size: Int): Flow<Resource<HttpData<PageBean<QuestionBankBean>>>> {
        return flow {
            // flowOn runs this call and the emits on Dispatchers.IO.
            val request = httpService.questionIndex(page,page_size)
            request.suspendOnSuccess {
                emit(Resource.Success(data))
            }.suspendOnError {
                // Error responses and thrown exceptions both become Resource.Error holding the
                // failure object.
                emit(Resource.Error(this))
            }.suspendOnException {
                emit(Resource.Error(this))
            }
        }.flowOn(Dispatchers.IO)
    }

}
