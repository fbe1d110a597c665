/*
 * Sends a password change request and reports the server reply through changePwdLiveData.
 * changePwd launches a coroutine in viewModelScope, hands the repository's flow to a
 * NetworkAdapter built with this ViewModel, and posts each emitted value.
 */
package com.dradetia.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dradetia.commom.base.BaseViewModel
import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.http.NetworkAdapter
import com.dradetia.commom.http.Resource
import com.dradetia.mine.repository.UpdatePwdRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Describe:修改密码页面 viewModel
 */
class UpdatePwdViewModel(private val repository: UpdatePwdRepository) : BaseViewModel() {

    private val _changePwdLiveData = MutableLiveData<HttpData<String>>()
    val changePwdLiveData: LiveData<HttpData<String>>
        get() = _changePwdLiveData

    /**
     * Both passwords may be null and reach the repository exactly as given, since nothing is
     * checked here.
     */
    fun changePwd(oldpassword: String?, newpassword: String?) {
        viewModelScope.launch {
            object : NetworkAdapter<HttpData<String>>(this@UpdatePwdViewModel) {

                override suspend fun fetchFromRemote(): Flow<Resource<HttpData<String>>> {

                    return repository.changePwd(oldpassword, newpassword)
                }
            }.asFlow().collect {
                // Each emitted HttpData is posted, so observers see the reply after the main
                // thread handles it.
                _changePwdLiveData.postValue(it)
            }

        }
    }

}
