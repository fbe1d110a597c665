package com.dradetia.commom.entity

/**
 * The envelope of every reply: status 1 ok, 0 failed (msg says why), data the payload.
 */
data class HttpData<out T>(val status: Int, val msg: String?, val data: T?)
