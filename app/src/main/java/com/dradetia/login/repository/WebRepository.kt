/*
 * Injectable holder for an HttpService that declares no operations.
 */
package com.dradetia.login.repository

import com.dradetia.login.service.HttpService
import javax.inject.Inject

class WebRepository @Inject constructor(
    private var httpService: HttpService
)
