/*
 * Wraps a WebRepository in a BaseViewModel and adds no members of its own.
 */
package com.dradetia.login.viewmodel

import com.dradetia.commom.base.BaseViewModel
import com.dradetia.login.repository.WebRepository

class WebViewModel(private var repository: WebRepository) : BaseViewModel()
