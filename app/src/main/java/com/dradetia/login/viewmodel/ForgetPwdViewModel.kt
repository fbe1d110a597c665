/*
 * Runs the two password-reset requests for ForgetPwdActivity. Each call launches in viewModelScope
 * and wraps a ForgetPwdRepository flow in a NetworkAdapter bound to this view model. Every
 * collected item is posted to a private MutableLiveData, which is exposed read-only.
 */
package com.dradetia.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dradetia.commom.base.BaseViewModel
import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.http.NetworkAdapter
import com.dradetia.commom.http.Resource
import com.dradetia.login.repository.ForgetPwdRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class ForgetPwdViewModel(private var forgetPwdRepository: ForgetPwdRepository) : BaseViewModel() {
    private val _sendCodeLiveData = MutableLiveData<HttpData<String>>()
    val sendCodeLiveData: LiveData<HttpData<String>>
        get() = _sendCodeLiveData

    private val _resetPwdLiveData = MutableLiveData<HttpData<String>>()
    val resetPwdLiveData: LiveData<HttpData<String>>
        get() = _resetPwdLiveData

    fun sendCode(mobile: String, event: String) {
        viewModelScope.launch {
            // The anonymous NetworkAdapter supplies only fetchFromRemote. asFlow is called with no
            // argument, so the adapter's default applies.
            object : NetworkAdapter<HttpData<String>>(this@ForgetPwdViewModel) {
                override suspend fun fetchFromRemote(): Flow<Resource<HttpData<String>>> =
                    forgetPwdRepository.sendCode(mobile, event)
            }.asFlow().collect {
                // postValue may be called off the main thread. If several values are posted before
                // the main thread runs, observers see only the last one.
                _sendCodeLiveData.postValue(it)
            }
        }
    }

    /**
     * Each call launches a new coroutine, so two taps send two requests.
     */
    fun resetPwd(mobile: String, captcha: String, newpassword: String) {
        viewModelScope.launch {
            object : NetworkAdapter<HttpData<String>>(this@ForgetPwdViewModel) {
                override suspend fun fetchFromRemote(): Flow<Resource<HttpData<String>>> =
                    forgetPwdRepository.resetPwd(mobile, captcha, newpassword)
            }.asFlow().collect {
                _resetPwdLiveData.postValue(it)
            }
        }
    }
}
