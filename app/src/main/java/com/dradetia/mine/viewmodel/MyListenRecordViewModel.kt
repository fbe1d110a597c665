/*
 * Requests a page of listen records and publishes the results to observers. listenRecord launches
 * a coroutine in viewModelScope, adapts the repository's flow through an anonymous NetworkAdapter,
 * and posts each emitted value to a private LiveData that is exposed read-only.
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
import com.dradetia.mine.entity.ListenRecord
import com.dradetia.mine.repository.MyListenRecordRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MyListenRecordViewModel constructor(private var repository: MyListenRecordRepository) : BaseViewModel() {

    private var _listenListLiveData = MutableLiveData<HttpData<PageBean<ListenRecord>>>()
    val listenListLiveData:LiveData<HttpData<PageBean<ListenRecord>>>
        get() = _listenListLiveData

    fun listenRecord(page:Int,page_size:Int){
        viewModelScope.launch{
            object : NetworkAdapter<HttpData<PageBean<ListenRecord>>>(this@MyListenRecordViewModel) {
                override suspend fun fetchFromRemote(): Flow<Resource<HttpData<PageBean<ListenRecord>>>> =
                    repository.listenRecord(page,page_size)
            }.asFlow().collect {
                // postValue may be called off the main thread; if several values are posted before
                // the main thread runs, observers receive only the latest one.
                _listenListLiveData.postValue(it)
            }
        }
    }



}
