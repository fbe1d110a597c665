/*
 * View model holding a ZixunTabRepository; it adds nothing to BaseViewModel.
 */
package com.dradetia.zixun.viewmodel

import com.dradetia.commom.base.BaseViewModel
import com.dradetia.zixun.repository.ZixunTabRepository

class ZixunTabViewModel(private var repository: ZixunTabRepository) : BaseViewModel()
