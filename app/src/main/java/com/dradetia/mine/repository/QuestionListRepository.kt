/*
 * Fetches one page of the question bank through HttpService as a Flow, turning each Sandwich
 * response outcome into a Resource for the caller to collect.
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

class QuestionListRepository @Inject constructor(private var httpService: HttpService) {
    /**
     * 网络获取题库列表
     */
    suspend fun questionIndex(
        page: Int,
        page_size: Int,
    ): Flow<Resource<HttpData<PageBean<QuestionBankBean>>>> {
        // Cold flow: the request is sent each time the flow is collected, not when this method is
        // called; flowOn moves it to Dispatchers.IO.
        return flow<Resource<HttpData<PageBean<QuestionBankBean>>>> {
            // page and page_size go to the service unchanged; this method does no range checks.
            httpService.questionIndex(page, page_size)
                .suspendOnSuccess {
                    // Each collection emits exactly one value; data is the parsed response body
                    // from the success branch.
                    emit(Resource.Success(data = data))
                }.suspendOnError {
                    // HTTP error responses and thrown exceptions (below) both become
                    // Resource.Error carrying the ApiResponse itself.
                    emit(Resource.Error<HttpData<PageBean<QuestionBankBean>>>(apiResponse = this))
                }.suspendOnException {
                    emit(Resource.Error<HttpData<PageBean<QuestionBankBean>>>(apiResponse = this))
                }
        }.flowOn(Dispatchers.IO)
    }


}
