/*
 * Loads one page of purchase records and exposes the result to observers. buyRecord launches a
 * coroutine in viewModelScope and wraps the repository flow in a NetworkAdapter built with this
 * ViewModel. Each HttpData value the adapter emits is posted into the private MutableLiveData,
 * which callers read only through buyRecordLiveData.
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
import com.dradetia.mine.entity.BuyRecordBean
import com.dradetia.mine.repository.BuyCourseRecordRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class BuyCourseRecordViewModel(private val repository: BuyCourseRecordRepository) : BaseViewModel() {
    private val _buyRecordLiveData: MutableLiveData<HttpData<PageBean<BuyRecordBean>>> = MutableLiveData()
    val buyRecordLiveData: LiveData<HttpData<PageBean<BuyRecordBean>>>
        get() = _buyRecordLiveData

    /**
     * page and page_size go to the repository unchanged. Repeated calls start separate coroutines
     * that post to the same LiveData, so the latest arrival wins.
     */
    fun buyRecord(page:Int,page_size:Int){
        viewModelScope.launch {
            object : NetworkAdapter<HttpData<PageBean<BuyRecordBean>>>(this@BuyCourseRecordViewModel){
                override suspend fun fetchFromRemote(): Flow<Resource<HttpData<PageBean<BuyRecordBean>>>> {
                    return repository.buyRecord(page,page_size)
                }

            }.asFlow().collect {
                _buyRecordLiveData.postValue(it)
            }
        }
    }
}
