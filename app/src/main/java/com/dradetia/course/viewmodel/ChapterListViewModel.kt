/*
 * Loads one course's chapter data and publishes it to observers as LiveData. A call to chapter
 * launches a coroutine in viewModelScope, wraps the repository's flow in a NetworkAdapter that is
 * given this ViewModel, and posts each value the adapter emits into the private backing field.
 */
package com.dradetia.course.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dradetia.commom.base.BaseViewModel
import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.http.NetworkAdapter
import com.dradetia.commom.http.Resource
import com.dradetia.course.entity.ChapterBean
import com.dradetia.course.repository.WatchRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ChapterListViewModel(private var repository: WatchRepository) : BaseViewModel() {

    private val _chapterLiveData: MutableLiveData<HttpData<ChapterBean>> =
        MutableLiveData()

    /**
     * Observers read this read-only view; only this class writes the mutable field.
     */
    val chapterLiveData: LiveData<HttpData<ChapterBean>> get() = _chapterLiveData

    fun chapter(courseId: String) {
        viewModelScope.launch {
            object : NetworkAdapter<HttpData<ChapterBean>>(this@ChapterListViewModel) {
                override suspend fun fetchFromRemote(): Flow<Resource<HttpData<ChapterBean>>> {
                    return repository.chapter(courseId)
                }
            }.asFlow().collect {
                // postValue may be called off the main thread, and quick successive posts can
                // reach observers as only the last value.
                _chapterLiveData.postValue(it)
            }
        }
    }
}
