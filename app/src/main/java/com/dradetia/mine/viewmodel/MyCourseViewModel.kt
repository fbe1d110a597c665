/*
 * Fetches a page of course entries from the repository and exposes it as read-only LiveData.
 * Calling myCourse with a page number and size launches a coroutine in viewModelScope, where an
 * anonymous NetworkAdapter bound to this ViewModel wraps repository.myCourse. Every value the
 * adapter's flow emits goes to _myCourseLiveData, which observers read through myCourseLiveData.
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
import com.dradetia.mine.entity.MyCourseBean
import com.dradetia.mine.repository.MyCourseRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MyCourseViewModel (private val repository: MyCourseRepository) : BaseViewModel() {


    private val _myCourseLiveData = MutableLiveData<HttpData<PageBean<MyCourseBean>>>()
    val myCourseLiveData: LiveData<HttpData<PageBean<MyCourseBean>>>
        get() = _myCourseLiveData



    fun myCourse(page: Int, page_size: Int){
        viewModelScope.launch {
            object : NetworkAdapter<HttpData<PageBean<MyCourseBean>>>(this@MyCourseViewModel){
                override suspend fun fetchFromRemote(): Flow<Resource<HttpData<PageBean<MyCourseBean>>>> = repository.myCourse(page, page_size)
            }.asFlow().collect {
                // postValue delivers on the main thread, and if several values are posted before
                // it runs, observers receive only the last one.
                _myCourseLiveData.postValue(it)
            }
        }
    }

}
