/*
 * Loads a list of KindBean entries for a given pid and publishes it as LiveData. kind runs the
 * repository call through a NetworkAdapter inside viewModelScope, so the work is cancelled when
 * the ViewModel is cleared.
 */
package com.dradetia.course.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dradetia.commom.base.BaseViewModel
import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.http.NetworkAdapter
import com.dradetia.commom.http.Resource
import com.dradetia.course.entity.KindBean
import com.dradetia.course.repository.KindRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class KindViewModel(private var repository: KindRepository) : BaseViewModel() {

    private val _kindLiveData: MutableLiveData<HttpData<List<KindBean>>> =
        MutableLiveData()

    val kindLiveData: LiveData<HttpData<List<KindBean>>> get() = _kindLiveData

    /**
     * Calls are not deduplicated: each one launches a new request, and every value the adapter
     * emits is posted in turn, replacing the previous one for observers.
     */
    fun kind(pid: Int) {
        viewModelScope.launch {
            object : NetworkAdapter<HttpData<List<KindBean>>>(this@KindViewModel) {
                override suspend fun fetchFromRemote(): Flow<Resource<HttpData<List<KindBean>>>> {
                    return repository.kind(pid)
                }
            }.asFlow().collect {
                _kindLiveData.postValue(it)
            }
        }
    }
}
