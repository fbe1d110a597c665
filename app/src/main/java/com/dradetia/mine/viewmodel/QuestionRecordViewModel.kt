/*
 * Fetches one page of question-bank records and publishes it for observers. questionIndex launches
 * a coroutine tied to this ViewModel's lifetime and pipes the repository flow through a
 * NetworkAdapter. Each value the adapter emits is posted into questionBankLiveData.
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
import com.dradetia.mine.repository.QuestionRecordRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class QuestionRecordViewModel(private val questionRecordRepository: QuestionRecordRepository) : BaseViewModel() {

    /**
     * Only this class writes to this field; observers get the read-only view declared below.
     */
    private val _questionBankLiveData = MutableLiveData<HttpData<PageBean<QuestionBankBean>>>()
    val questionBankLiveData: LiveData<HttpData<PageBean<QuestionBankBean>>>
        get() = _questionBankLiveData

    fun questionIndex(page: Int, page_size: Int) {
        viewModelScope.launch {
            object : NetworkAdapter<HttpData<PageBean<QuestionBankBean>>>(this@QuestionRecordViewModel) {

                /**
                 * page and page_size are captured from the questionIndex call and passed to the
                 * repository unchanged.
                 */
                override suspend fun fetchFromRemote(): Flow<Resource<HttpData<PageBean<QuestionBankBean>>>> {
                    return questionRecordRepository.questionIndex(page, page_size)
                }
            }.asFlow().collect {
                _questionBankLiveData.postValue(it)
            }

        }
    }

}
