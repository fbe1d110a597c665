/*
 * Receives HttpService through constructor injection and declares no members of its own.
 */
package com.dradetia.zixun.repository

import com.dradetia.zixun.service.HttpService
import javax.inject.Inject

class ZixunDeatilRepository @Inject constructor(private var httpService: HttpService){
}
