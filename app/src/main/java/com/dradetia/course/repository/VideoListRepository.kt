/*
 * Receives an injected HttpService but exposes no methods of its own.
 */
package com.dradetia.course.repository

import com.dradetia.course.service.HttpService
import javax.inject.Inject

class VideoListRepository @Inject constructor(
    private var httpService: HttpService
) {
}
