/*
 * Backs RegisterActivity with three requests: sign-up, SMS code and the subject list. Each method
 * launches its own coroutine in viewModelScope and runs a RegisterRepository flow through a
 * NetworkAdapter bound to this view model. Every collected item is posted to that method's own
 * LiveData, which the activity observes.
 */
package com.dradetia.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dradetia.commom.base.BaseViewModel
import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.entity.UserBean
import com.dradetia.commom.http.NetworkAdapter
import com.dradetia.commom.http.Resource
import com.dradetia.login.entity.SubjectBean
import com.dradetia.login.repository.RegisterRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class RegisterViewModel(private var registerRepository: RegisterRepository) : BaseViewModel() {
    private val _registerLiveData = MutableLiveData<HttpData<UserBean>>()
    val registerLiveData: LiveData<HttpData<UserBean>>
        get() = _registerLiveData

    private val _sendCodeLiveData = MutableLiveData<HttpData<String>>()
    val sendCodeLiveData: LiveData<HttpData<String>>
        get() = _sendCodeLiveData

    /**
     * Holds the subject list. RegisterActivity copies it into its picker and treats null data as
     * an empty list.
     */
    private val _subjectLiveData = MutableLiveData<HttpData<MutableList<SubjectBean>>>()
    val subjectLiveData: LiveData<HttpData<MutableList<SubjectBean>>>
        get() = _subjectLiveData

    /**
     * The subject id arrives as a string; RegisterActivity converts it before the call.
     */
    fun register(mobile: String, password: String, code: String, subject_id: String) {
        viewModelScope.launch {
            object : NetworkAdapter<HttpData<UserBean>>(this@RegisterViewModel) {
                override suspend fun fetchFromRemote(): Flow<Resource<HttpData<UserBean>>> =
                    registerRepository.register(mobile, password, code, subject_id)
            }.asFlow().collect {
                _registerLiveData.postValue(it)
            }
        }
    }

    fun sendCode(mobile: String, event: String) {
        viewModelScope.launch {
            object : NetworkAdapter<HttpData<String>>(this@RegisterViewModel) {
                override suspend fun fetchFromRemote(): Flow<Resource<HttpData<String>>> =
                    registerRepository.sendCode(mobile, event)
            }.asFlow().collect {
                _sendCodeLiveData.postValue(it)
            }
        }
    }

    /**
     * This is the only method here that passes false to asFlow; the other two use the adapter's
     * default.
     */
    fun subject() {
        viewModelScope.launch {
            object : NetworkAdapter<HttpData<MutableList<SubjectBean>>>(this@RegisterViewModel) {
                override suspend fun fetchFromRemote(): Flow<Resource<HttpData<MutableList<SubjectBean>>>> =
                    registerRepository.subject()
            }.asFlow(false).collect {
                _subjectLiveData.postValue(it)
            }
        }
    }
}
