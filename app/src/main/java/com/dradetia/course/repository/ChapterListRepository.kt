/*
 * Receives an HttpService through constructor injection but defines no methods of its own.
 */
package com.dradetia.course.repository

import com.dradetia.course.service.HttpService
import javax.inject.Inject

class ChapterListRepository @Inject constructor(
    private var httpService: HttpService
) {






}
