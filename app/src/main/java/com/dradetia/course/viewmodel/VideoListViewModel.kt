/*
 * Fetches the video list for a chapter and publishes the result as LiveData. chapterList launches
 * a coroutine in the view model's scope and builds a NetworkAdapter whose remote source is the
 * repository's chapterList flow. It then posts each emitted value into the private holder exposed
 * read-only as chapterListLiveData.
 */
package com.dradetia.course.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dradetia.commom.base.BaseViewModel
import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.http.NetworkAdapter
import com.dradetia.commom.http.Resource
import com.dradetia.course.entity.ChapterListBean
import com.dradetia.course.repository.WatchRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class VideoListViewModel (private var repository: WatchRepository) : BaseViewModel() {
    private var _chapterListLiveData = MutableLiveData<HttpData<ChapterListBean>>()

    val chapterListLiveData: LiveData<HttpData<ChapterListBean>>
        get() = _chapterListLiveData

    //视频列表
    fun chapterList(chapterId : String) {
        // A later call does not cancel an earlier one, so results for different chapter ids can
        // arrive in any order, and the last one posted stays.
        viewModelScope.launch {
            object :
                NetworkAdapter<HttpData<ChapterListBean>>(this@VideoListViewModel) {
                override suspend fun fetchFromRemote(): Flow<Resource<HttpData<ChapterListBean>>> =
                        repository.chapterList(chapterId)
            }.asFlow().collect {
                _chapterListLiveData.postValue(it)
            }
        }
    }
}
