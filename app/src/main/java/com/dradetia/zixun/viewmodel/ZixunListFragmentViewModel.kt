/*
 * Fetches one page of articles of a given type and hands each reply to observers through LiveData.
 * The repository's flow runs inside a NetworkAdapter tied to this view model and is collected in
 * viewModelScope, so the request stops when the view model is cleared.
 */
package com.dradetia.zixun.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dradetia.commom.base.BaseViewModel
import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.entity.PageBean
import com.dradetia.commom.http.NetworkAdapter
import com.dradetia.commom.http.Resource
import com.dradetia.zixun.entity.Article
import com.dradetia.zixun.repository.ZixunListFragmentRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class ZixunListFragmentViewModel(private var repository: ZixunListFragmentRepository) : BaseViewModel() {
    private val _zixunListLiveData = MutableLiveData<HttpData<PageBean<Article>>?>()
    val zixunListLiveData: LiveData<HttpData<PageBean<Article>>?>
        get() = _zixunListLiveData

    fun zixunList(page: Int, pagesize: Int, type: Int) {
        viewModelScope.launch {
            object : NetworkAdapter<HttpData<PageBean<Article>>?>(this@ZixunListFragmentViewModel) {
                override suspend fun fetchFromRemote(): Flow<Resource<HttpData<PageBean<Article>>?>> =
                    repository.zixunList(page, pagesize, type)
            }.asFlow().collect {
                // Each value the adapter's flow emits is posted. With postValue, values posted
                // before the main thread gets to them collapse into the latest one.
                _zixunListLiveData.postValue(it)
            }
        }
    }
}
