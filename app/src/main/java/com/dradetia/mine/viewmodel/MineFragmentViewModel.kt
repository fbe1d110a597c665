/*
 * Fetches the user profile, uploads a file and updates the avatar and nickname, each through the
 * repository, and publishes the results as LiveData. Every operation follows the same path: it
 * launches in viewModelScope and wraps the repository flow in a NetworkAdapter tied to this
 * ViewModel. It then posts each emitted HttpData into its own private MutableLiveData behind a
 * read-only getter. The three operations share no state, so callers may trigger them in any order.
 */
package com.dradetia.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dradetia.commom.base.BaseViewModel
import com.dradetia.commom.entity.HttpData
import com.dradetia.commom.entity.UploadBean
import com.dradetia.commom.entity.UserBean
import com.dradetia.commom.http.NetworkAdapter
import com.dradetia.commom.http.Resource
import com.dradetia.mine.repository.MineFragmentRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MineFragmentViewModel(private val repository: MineFragmentRepository) : BaseViewModel() {
    private val _userInfoLiveData: MutableLiveData<HttpData<UserBean>> = MutableLiveData()
    val userInfoLiveData:LiveData<HttpData<UserBean>>
        get() = _userInfoLiveData

    fun userInfo(){
        viewModelScope.launch {
            object : NetworkAdapter<HttpData<UserBean>>(this@MineFragmentViewModel){
                override suspend fun fetchFromRemote(): Flow<Resource<HttpData<UserBean>>> {
                   return repository.userInfo()
                }
            }.asFlow(false).collect {
                _userInfoLiveData.postValue(it)
            }
        }

    }


    private val _uploadLiveData: MutableLiveData<HttpData<UploadBean>> = MutableLiveData()
    val uploadLiveData:LiveData<HttpData<UploadBean>>
        get() = _uploadLiveData

    fun upload(filePath: String){
        viewModelScope.launch {
            object : NetworkAdapter<HttpData<UploadBean>>(this@MineFragmentViewModel){
                override suspend fun fetchFromRemote(): Flow<Resource<HttpData<UploadBean>>> {
                    return repository.upload(filePath)
                }
            }.asFlow().collect {
                // postValue may be called off the main thread. If several values arrive before the
                // main thread dispatches them, observers receive only the last one.
                _uploadLiveData.postValue(it)
            }
        }

    }
    private val _updateLiveData:MutableLiveData<HttpData<String>> = MutableLiveData()
    val updateLiveData:LiveData<HttpData<String>>
        get() = _updateLiveData
    /**
     * Either argument may be null and is passed to the repository as is. The response payload is a
     * plain string.
     */
    fun update(avatar:String?,nickname:String?){
        viewModelScope.launch {
            object : NetworkAdapter<HttpData<String>>(this@MineFragmentViewModel) {
                override suspend fun fetchFromRemote(): Flow<Resource<HttpData<String>>> {
                    return repository.update(avatar,nickname)
                }
            }.asFlow().collect {
                _updateLiveData.postValue(it)
            }
        }
    }
}
