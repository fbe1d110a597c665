/*
 * Keeps a CourseFragmentRepository in a ViewModel that adds no state or methods of its own.
 */
package com.dradetia.course.viewmodel

import com.dradetia.commom.base.BaseViewModel
import com.dradetia.course.repository.CourseFragmentRepository

class CourseFragmentViewModel(private val repository: CourseFragmentRepository) : BaseViewModel() {

}
