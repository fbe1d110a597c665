package com.dradetia.zixun.viewmodel

import com.dradetia.commom.base.BaseViewModel
import com.dradetia.zixun.repository.ZixunDeatilRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Holds only the injected repository and exposes no members of its own.
 */
@HiltViewModel
class ZixunDeatilViewModel @Inject constructor(
    private var repository: ZixunDeatilRepository
) : BaseViewModel()
