/*
 * Loads index data. index() starts a coroutine in the ViewModel scope, wraps repository.index() in
 * a NetworkAdapter and posts every Resource it emits to indexLiveData, which observers can only
 * read.
 */
package com.dradetia.zixun.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dradetia.commom.base.BaseViewModel
import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.http.NetworkAdapter
import com.dradetia.commom.http.Resource
import com.dradetia.zixun.entity.IndexBean
import com.dradetia.zixun.repository.HomeFragmentRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class HomeFragmentViewModel @Inject constructor(
    private var repository: HomeFragmentRepository
) : BaseViewModel() {

    private val _indexLiveData = MutableLiveData<HttpData<IndexBean>>()
    val indexLiveData: LiveData<HttpData<IndexBean>>
        get() = _indexLiveData

    fun index() {
        viewModelScope.launch {
            object : NetworkAdapter<HttpData<IndexBean>>(this@HomeFragmentViewModel) {
                override suspend fun fetchFromRemote(): Flow<Resource<HttpData<IndexBean>>> {
                    return repository.index()
                }
            }.asFlow().collect {
                // postValue hands the value to the main thread, so if several values arrive before
                // it runs, observers see only the latest.
                _indexLiveData.postValue(it)
            }
        }
    }
}
