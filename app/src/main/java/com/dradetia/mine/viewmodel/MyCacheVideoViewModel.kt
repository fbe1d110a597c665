/*
 * A ViewModel that adds no state or behaviour to BaseViewModel.
 */
package com.dradetia.mine.viewmodel

import com.dradetia.commom.base.BaseViewModel

class MyCacheVideoViewModel : BaseViewModel()
