/*
 * Sends a chapter message through the repository and exposes the reply as read-only LiveData
 * backed by a private mutable field. addMsg wraps the repository call in a NetworkAdapter flow
 * inside viewModelScope and posts each emitted HttpData.
 */
package com.dradetia.course.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dradetia.commom.base.BaseViewModel
import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.http.NetworkAdapter
import com.dradetia.course.repository.AddMessageRepository
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AddMessageViewModel(private val repository: AddMessageRepository) : BaseViewModel() {
    val addMsgLiveData: LiveData<HttpData<String>> get() = _addMsgLiveData
    private var _addMsgLiveData: MutableLiveData<HttpData<String>> = MutableLiveData()
    fun addMsg(chapter_id: String, content: String) {
        viewModelScope.launch {
            object : NetworkAdapter<HttpData<String>>(this@AddMessageViewModel) {
                override suspend fun fetchFromRemote() = repository.addMsg(
                    chapter_id, content
                )
            }.asFlow().collect {
                // postValue hands values to the main thread; rapid posts may collapse to the
                // latest.
                _addMsgLiveData.postValue(it)
            }
        }
    }
}
