/*
 * Keeps a ClassListRepository in a ViewModel that adds no state or methods of its own.
 */
package com.dradetia.course.viewmodel

import com.dradetia.commom.base.BaseViewModel
import com.dradetia.course.repository.ClassListRepository

class ClassListViewModel(private val repository: ClassListRepository) : BaseViewModel() {
}
