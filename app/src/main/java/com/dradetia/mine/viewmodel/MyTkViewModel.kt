/*
 * Loads a page of MyTk items and publishes them through read-only LiveData. myCourse hands page
 * and page_size to the repository's myTk, collects the flow produced by an anonymous
 * NetworkAdapter wrapping it, and posts each emission.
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
import com.dradetia.mine.entity.MyTkBean
import com.dradetia.mine.repository.MyTkRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MyTkViewModel constructor(private var repository: MyTkRepository) : BaseViewModel() {

    private var _myCourseLiveData = MutableLiveData<HttpData<PageBean<MyTkBean>>>()
    val myCourseLiveData:LiveData<HttpData<PageBean<MyTkBean>>>
        get() = _myCourseLiveData

    fun myCourse(page:Int,page_size:Int){
        viewModelScope.launch{
            // Each call builds a new adapter in its own coroutine, so overlapping calls run
            // independently and their posted results may arrive in either order.
            object : NetworkAdapter<HttpData<PageBean<MyTkBean>>>(this@MyTkViewModel) {
                override suspend fun fetchFromRemote(): Flow<Resource<HttpData<PageBean<MyTkBean>>>> =
                    repository.myTk(page,page_size)
            }.asFlow().collect {
                _myCourseLiveData.postValue(it)
            }
        }
    }



}
