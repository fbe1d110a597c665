/*
 * A ViewModel that receives a ZixunDeatilRepository by injection and adds no members of its own.
 */
package com.dradetia.zixun.viewmodel

import com.dradetia.commom.base.BaseViewModel
import com.dradetia.zixun.repository.ZixunDeatilRepository
import javax.inject.Inject

class ZixunDeatilViewModel @Inject constructor(
    private var repository: ZixunDeatilRepository
) : BaseViewModel()
