/*
 * Receives HttpService through injection but declares no methods that use it.
 */
package com.dradetia.zixun.repository

import com.dradetia.zixun.service.HttpService
import javax.inject.Inject

class ZixunTabRepository @Inject constructor(private var httpService: HttpService) {


}
