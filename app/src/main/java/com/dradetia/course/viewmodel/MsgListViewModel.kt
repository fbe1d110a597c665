/*
 * Requests a page of messages from the repository and publishes each result as LiveData. msgList
 * launches a coroutine in the view model's scope, wraps the repository flow in a NetworkAdapter
 * bound to this view model, and posts every emitted value into the private holder behind
 * msgListLiveData.
 */
package com.dradetia.course.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dradetia.commom.base.BaseViewModel
import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.entity.PageBean
import com.dradetia.commom.http.NetworkAdapter
import com.dradetia.commom.http.Resource
import com.dradetia.course.entity.MsgBean
import com.dradetia.course.repository.MsgListRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MsgListViewModel(private var repository: MsgListRepository) : BaseViewModel() {
    private var _msgListLiveData = MutableLiveData<HttpData<PageBean<MsgBean>>>()

    val msgListLiveData: LiveData<HttpData<PageBean<MsgBean>>>
        get() = _msgListLiveData

    fun msgList(page:Int, page_size:Int) {
        viewModelScope.launch {
            object :
                NetworkAdapter<HttpData<PageBean<MsgBean>>>(this@MsgListViewModel) {
                override suspend fun fetchFromRemote(): Flow<Resource<HttpData<PageBean<MsgBean>>>> =
                    repository.msgList(page, page_size)
            }.asFlow().collect {
                // postValue can be called off the main thread, and if values arrive faster than
                // the main thread delivers them, observers may see only the latest.
                _msgListLiveData.postValue(it)
            }
        }
    }

}
