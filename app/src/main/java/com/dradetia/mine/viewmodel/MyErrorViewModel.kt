/*
 * Fetches a page of study-record entries and exposes it as read-only LiveData. The myColl method
 * calls repository.myStudyError inside a coroutine in viewModelScope, wrapped in an anonymous
 * NetworkAdapter bound to this ViewModel. Each value the adapter's flow emits is posted to the
 * private MutableLiveData, which observers read through myStudyErrorData.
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
import com.dradetia.mine.entity.MyStudyRecordBean
import com.dradetia.mine.repository.MyErrorRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MyErrorViewModel (private val repository: MyErrorRepository) : BaseViewModel() {

    private val _myStudyErrorLiveData = MutableLiveData<HttpData<PageBean<MyStudyRecordBean>>>()

    val myStudyErrorData: LiveData<HttpData<PageBean<MyStudyRecordBean>>>
        get() = _myStudyErrorLiveData

    /**
     * page and page_size are passed unchanged to the repository; each call runs independently, so
     * overlapping calls may post their results in any order.
     */
    fun myColl(page: Int, page_size: Int){
        viewModelScope.launch {
            object : NetworkAdapter<HttpData<PageBean<MyStudyRecordBean>>>(this@MyErrorViewModel){
                override suspend fun fetchFromRemote(): Flow<Resource<HttpData<PageBean<MyStudyRecordBean>>>> = repository.myStudyError(page, page_size)
            }.asFlow().collect {
                _myStudyErrorLiveData.postValue(it)
            }
        }
    }

}
