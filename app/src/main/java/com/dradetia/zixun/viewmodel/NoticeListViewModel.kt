/*
 * Fetches one page of notice articles per call. noticeList starts a coroutine in the ViewModel
 * scope, wraps repository.noticeList in a NetworkAdapter and posts each emitted Resource to
 * noticeListLiveData.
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
import com.dradetia.zixun.repository.NoticeListRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class NoticeListViewModel @Inject constructor(
    private var repository: NoticeListRepository
) : BaseViewModel() {

    private val _noticeListLiveData = MutableLiveData<HttpData<PageBean<Article>>>()
    val noticeListLiveData: LiveData<HttpData<PageBean<Article>>>
        get() = _noticeListLiveData

    /**
     * Each call launches its own coroutine, so requests for different pages may run at once and
     * post their results in whatever order they finish.
     */
    fun noticeList(page:Int, pagesize:Int) {
        viewModelScope.launch {
            object : NetworkAdapter<HttpData<PageBean<Article>>>(this@NoticeListViewModel) {
                override suspend fun fetchFromRemote(): Flow<Resource<HttpData<PageBean<Article>>>> {
                    // The adapter captures page and pagesize from the enclosing call and passes
                    // them on unchanged.
                    return repository.noticeList(page, pagesize)
                }
            }.asFlow().collect {
                _noticeListLiveData.postValue(it)
            }
        }
    }
}
