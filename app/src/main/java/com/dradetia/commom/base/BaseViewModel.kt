package com.dradetia.commom.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Every view model's base: [NetworkAdapter][com.dradetia.commom.http.NetworkAdapter] switches the
 * loading state, and the base screens show a loading dialog while it is true.
 */
open class BaseViewModel : ViewModel() {
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading

    fun showLoading() {
        _loading.postValue(true)
    }

    fun hideLoading() {
        _loading.postValue(false)
    }
}
