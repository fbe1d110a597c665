/*
 * Loads a page of question-bank entries and exposes it to the screen through LiveData.
 * questionIndex starts a coroutine in viewModelScope, wraps the repository's flow in a
 * NetworkAdapter, and posts every value the adapter's flow emits into questionBankLiveData.
 */
package com.dradetia.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dradetia.commom.base.BaseViewModel
import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.entity.PageBean
import com.dradetia.commom.http.NetworkAdapter
import com.dradetia.commom.http.Resource
import com.dradetia.mine.entity.QuestionBankBean
import com.dradetia.mine.repository.QuestionListRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Describe:题库页面 viewModel
 */
class QuestionListViewModel(private val questionRecordRepository: QuestionListRepository) : BaseViewModel() {

    private val _questionBankLiveData = MutableLiveData<HttpData<PageBean<QuestionBankBean>>>()
    val questionBankLiveData: LiveData<HttpData<PageBean<QuestionBankBean>>>
        get() = _questionBankLiveData

    /**
     * Each call starts its own coroutine, so overlapping calls for different pages may post in
     * whichever order their requests finish.
     */
    fun questionIndex(page: Int, page_size: Int) {
        viewModelScope.launch {
            object : NetworkAdapter<HttpData<PageBean<QuestionBankBean>>>(this@QuestionListViewModel) {

                override suspend fun fetchFromRemote(): Flow<Resource<HttpData<PageBean<QuestionBankBean>>>> {
                    return questionRecordRepository.questionIndex(page, page_size)
                }
            }.asFlow().collect {
                // postValue works off the main thread, but if several posts arrive before the main
                // thread handles one, only the latest reaches observers.
                _questionBankLiveData.postValue(it)
            }

        }
    }

}
