/*
 * Loads the user's profile and submits avatar or nickname changes, publishing each result through
 * its own LiveData. Each public method launches a coroutine in viewModelScope, wraps one
 * repository call in an anonymous NetworkAdapter bound to this ViewModel, and posts every item the
 * adapter's flow emits to the matching private MutableLiveData. userInfo calls asFlow with false,
 * while update relies on asFlow's default argument.
 */
package com.dradetia.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dradetia.commom.base.BaseViewModel
import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.entity.UserBean
import com.dradetia.commom.http.NetworkAdapter
import com.dradetia.commom.http.Resource
import com.dradetia.mine.repository.MineFragmentRepository
import com.dradetia.mine.repository.UserDataRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class UserDataViewModel(private val userDataRepository: UserDataRepository,
                        private val repository: MineFragmentRepository):BaseViewModel() {

    /**
     * Results are set with postValue from the collector, so if several arrive before the main
     * thread runs, observers may see only the latest.
     */
    private val _userInfoLiveData=MutableLiveData<HttpData<UserBean>>()
    val userInfoLiveData: LiveData<HttpData<UserBean>>
        get() = _userInfoLiveData

    fun userInfo() {
        viewModelScope.launch {
            object : NetworkAdapter<HttpData<UserBean>>(this@UserDataViewModel) {
                override suspend fun fetchFromRemote(): Flow<Resource<HttpData<UserBean>>> =
                    userDataRepository.userInfo()
            }.asFlow(false).collect {
                _userInfoLiveData.postValue(it)
            }
        }
    }

    private val _updateLiveData=MutableLiveData<HttpData<String>>()
    val updateLiveData: LiveData<HttpData<String>>
        get() = _updateLiveData

    /**
     * Either argument may be null; both reach the repository as given.
     */
    fun update(avatar:String?,nickname:String?) {
        viewModelScope.launch {
            object : NetworkAdapter<HttpData<String>>(this@UserDataViewModel) {
                override suspend fun fetchFromRemote(): Flow<Resource<HttpData<String>>> =
                    repository.update(avatar,nickname)
            }.asFlow().collect {
                _updateLiveData.postValue(it)
            }
        }
    }
}
