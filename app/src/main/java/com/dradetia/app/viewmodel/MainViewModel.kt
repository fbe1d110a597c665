package com.dradetia.app.viewmodel

import com.dradetia.app.repository.MainRepository
import com.dradetia.commom.base.BaseViewModel

/**
 * The main screen's view model; the tabs load their own data.
 */
class MainViewModel(private var repository: MainRepository) : BaseViewModel()
