/*
 * Loads course detail, chapter data and a chapter's list for a watch screen, and reports
 * watched-video records. Each public method launches a coroutine in viewModelScope, so the work is
 * cancelled when the view model is cleared. Each method wraps one repository call in an anonymous
 * NetworkAdapter bound to this view model, collects the adapter's flow and posts each emitted
 * HttpData into its own private MutableLiveData. Observers read that value through a read-only
 * LiveData. The calls share no state, so they can run in any order or in parallel.
 */
package com.dradetia.course.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dradetia.commom.base.BaseViewModel
import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.http.NetworkAdapter
import com.dradetia.course.entity.ChapterBean
import com.dradetia.course.entity.ChapterListBean
import com.dradetia.course.entity.DetailBean
import com.dradetia.course.repository.WatchRepository

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The repository is the only source of data, and every fetchFromRemote override delegates to it
 * with the caller's arguments unchanged.
 */
class WatchViewModel(private var repository: WatchRepository) : BaseViewModel() {
    private var _detailLiveData = MutableLiveData<HttpData<DetailBean>>()
    val detailLiveData: LiveData<HttpData<DetailBean>>
        get() = _detailLiveData

    fun detail(courseId: String) {
        viewModelScope.launch {
            object : NetworkAdapter<HttpData<DetailBean>>(this@WatchViewModel) {
                override suspend fun fetchFromRemote() = repository.detail(courseId)
            }.asFlow().collect {
                // postValue hands the value to the main thread, so several emissions posted before
                // it runs may reach observers only as the last one.
                _detailLiveData.postValue(it)
            }
        }
    }

    private var _chapterLiveData = MutableLiveData<HttpData<ChapterBean>>()
    val chapterLiveData: LiveData<HttpData<ChapterBean>>
        get() = _chapterLiveData

    fun chapter(courseId: String) {
        viewModelScope.launch {
            object : NetworkAdapter<HttpData<ChapterBean>>(this@WatchViewModel) {
                override suspend fun fetchFromRemote() = repository.chapter(courseId)
            }.asFlow().collect {
                _chapterLiveData.postValue(it)
            }
        }
    }

    private var _chapterListLiveData = MutableLiveData<HttpData<ChapterListBean>>()
    val chapterListLiveData: LiveData<HttpData<ChapterListBean>>
        get() = _chapterListLiveData

    fun chapterList(chapterId: String) {
        viewModelScope.launch {
            object : NetworkAdapter<HttpData<ChapterListBean>>(this@WatchViewModel) {
                override suspend fun fetchFromRemote() = repository.chapterList(chapterId)
            }.asFlow().collect {
                _chapterListLiveData.postValue(it)
            }
        }
    }

    private var _watchRecordLiveData = MutableLiveData<HttpData<String>>()
    val watchRecordLiveData: LiveData<HttpData<String>>
        get() = _watchRecordLiveData

    /**
     * The IDs and duration go to the repository as given, and its HttpData<String> reply is what
     * observers of watchRecordLiveData see.
     */
    fun addVideoRecord(courses_id: Int, chapters_id: Int, video_id: Int, duration: String) {
        viewModelScope.launch {
            object : NetworkAdapter<HttpData<String>>(this@WatchViewModel) {
                override suspend fun fetchFromRemote() =
                    repository.addVideoRecord(courses_id, chapters_id, video_id, duration)
            }.asFlow().collect {
                _watchRecordLiveData.postValue(it)
            }
        }
    }
}
