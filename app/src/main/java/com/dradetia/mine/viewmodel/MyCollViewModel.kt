/*
 * Fetches a page of collection entries from the repository and exposes it as read-only LiveData.
 * myColl launches a coroutine in viewModelScope, which is cancelled when the ViewModel is cleared.
 * Inside it, an anonymous NetworkAdapter bound to this ViewModel wraps repository.myColl, and each
 * value the adapter's flow emits is posted to the private MutableLiveData that observers read
 * through myCollData.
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
import com.dradetia.mine.entity.MyCollBean
import com.dradetia.mine.repository.MyCollRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MyCollViewModel (private val repository: MyCollRepository) : BaseViewModel() {


    private val _myCollLiveData = MutableLiveData<HttpData<PageBean<MyCollBean>>>()
    val myCollData: LiveData<HttpData<PageBean<MyCollBean>>>
        get() = _myCollLiveData



    /**
     * Each call starts its own independent request, so overlapping calls may post their results in
     * either order.
     */
    fun myColl(page: Int, page_size: Int){
        viewModelScope.launch {
            object : NetworkAdapter<HttpData<PageBean<MyCollBean>>>(this@MyCollViewModel){
                override suspend fun fetchFromRemote(): Flow<Resource<HttpData<PageBean<MyCollBean>>>> = repository.myColl(page, page_size)
            }.asFlow().collect {
                _myCollLiveData.postValue(it)
            }
        }
    }

}
