/*
 * Repository that Hilt constructs with the injected HttpService; it declares no methods.
 */
package com.dradetia.app.repository

import com.dradetia.app.service.HttpService
import javax.inject.Inject

class MainRepository @Inject constructor(private var httpService: HttpService)
