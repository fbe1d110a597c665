/*
 * Receives an HttpService through injection and declares no methods of its own.
 */
package com.dradetia.course.repository

import com.dradetia.course.service.HttpService
import javax.inject.Inject

class ClassListRepository @Inject constructor(private var httpService: HttpService) {
}
