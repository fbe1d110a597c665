/*
 * Fetches a page of study records and exposes the results as read-only LiveData. myColl passes
 * page and page_size unchanged to myStudyRecord, wraps that flow in an anonymous NetworkAdapter
 * bound to this view model, and posts every value the adapter emits.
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
import com.dradetia.mine.repository.MyStudyRecordRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MyStydyRecordViewModel constructor(private var repository: MyStudyRecordRepository) : BaseViewModel() {

    private var _myStudyRecordLiveData = MutableLiveData<HttpData<PageBean<MyStudyRecordBean>>>()
    val myStudyRecordData: LiveData<HttpData<PageBean<MyStudyRecordBean>>>
        get() = _myStudyRecordLiveData

    fun myColl(page: Int, page_size: Int) {
        // viewModelScope cancels this coroutine, and with it the collection, when the view model
        // is cleared, so a request still running then posts nothing further.
        viewModelScope.launch {
            object : NetworkAdapter<HttpData<PageBean<MyStudyRecordBean>>>(this@MyStydyRecordViewModel) {
                override suspend fun fetchFromRemote(): Flow<Resource<HttpData<PageBean<MyStudyRecordBean>>>> =
                    repository.myStudyRecord(page,page_size)
            }.asFlow().collect {
                _myStudyRecordLiveData.postValue(it)
            }
        }
    }

}
