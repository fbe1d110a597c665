/*
 * Performs login. login launches in viewModelScope, wraps LoginRepository.login in a
 * NetworkAdapter and posts each collected HttpData<UserBean> to loginLiveData. The coroutine is
 * cancelled with the scope when the view model is cleared.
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
import com.dradetia.login.repository.LoginRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class LoginViewModel(private var loginRepository: LoginRepository) : BaseViewModel() {
    private val _loginLiveData = MutableLiveData<HttpData<UserBean>>()
    val loginLiveData: LiveData<HttpData<UserBean>>
        get() = _loginLiveData

    fun login(account: String, pwd: String) {
        viewModelScope.launch {
            object : NetworkAdapter<HttpData<UserBean>>(this@LoginViewModel) {
                override suspend fun fetchFromRemote(): Flow<Resource<HttpData<UserBean>>> =
                    loginRepository.login(account, pwd)
            }.asFlow().collect {
                // The whole HttpData is posted, so the observer reads both the user and the
                // message from it.
                _loginLiveData.postValue(it)
            }
        }
    }
}
