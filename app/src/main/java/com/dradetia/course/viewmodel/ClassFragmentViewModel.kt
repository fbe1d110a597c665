/*
 * Fetches one page of courses and exposes the result as LiveData. courseList passes its filters to
 * the repository inside a NetworkAdapter tied to this ViewModel, then posts each value from the
 * adapter's flow into a private field read through a public LiveData property.
 */
package com.dradetia.course.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dradetia.commom.base.BaseViewModel
import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.entity.PageBean
import com.dradetia.commom.http.NetworkAdapter
import com.dradetia.commom.http.Resource
import com.dradetia.course.entity.CourseBean
import com.dradetia.course.repository.ClassFragmentRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ClassFragmentViewModel(private var repository: ClassFragmentRepository) : BaseViewModel() {

    private val _courseListLiveData: MutableLiveData<HttpData<PageBean<CourseBean>>> =
        MutableLiveData()

    val courseListLiveData: LiveData<HttpData<PageBean<CourseBean>>> get() = _courseListLiveData

    fun courseList(
        page: Int,
        pagesize: Int,
        type: Int,
        course_category_id: String?,
        keyword: String?
    ) {
        // Each call starts its own coroutine, so overlapping page requests both post, and
        // whichever finishes last sets the value.
        viewModelScope.launch {
            object : NetworkAdapter<HttpData<PageBean<CourseBean>>>(this@ClassFragmentViewModel) {
                override suspend fun fetchFromRemote(): Flow<Resource<HttpData<PageBean<CourseBean>>>> {
                    // All five arguments, including the nullable category id and keyword, reach
                    // the repository unchanged; no paging check happens here.
                    return repository.courseList(page, pagesize, type, course_category_id, keyword)
                }
            }.asFlow().collect {
                _courseListLiveData.postValue(it)
            }
        }
    }
}
