/*
 * Loads one page of collection entries through the repository and publishes the network results to
 * observers as LiveData. Calling myColl launches a coroutine that wraps the repository call in a
 * NetworkAdapter flow and posts each emitted HttpData into the private holder that getMyCollData
 * exposes.
 */
package com.dradetia.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dradetia.commom.base.BaseViewModel
import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.entity.PageBean
import com.dradetia.commom.http.NetworkAdapter
import com.dradetia.mine.entity.MyCollBean
import com.dradetia.mine.repository.AnswerReportRepository
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AnswerReportViewModel(private var repository: AnswerReportRepository) :
    BaseViewModel() {
    private var _myCollLiveData: MutableLiveData<HttpData<PageBean<MyCollBean?>?>?> =
        MutableLiveData()
    /**
     * Observers get the read-only type, so only this class can change the value.
     */
    fun getMyCollData(): LiveData<HttpData<PageBean<MyCollBean?>?>?> {
        return _myCollLiveData
    }

    fun myColl(page: Int,page_size:Int) {
        // postValue hands each result to the main thread, so if several arrive before delivery,
        // observers see only the latest.
        viewModelScope.launch {
            object : NetworkAdapter<HttpData<PageBean<MyCollBean?>?>>(this@AnswerReportViewModel) {
                override suspend  fun fetchFromRemote()  = repository.myColl(page,page_size)
            }.asFlow()
                .collect { data: HttpData<PageBean<MyCollBean?>?> ->
                    _myCollLiveData.postValue(data)
                }
        }

     }

}
