package com.dradetia.commom.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A unix time in seconds as "yyyy-MM-dd HH:mm".
 */
fun timeStamp2String(time: String): String =
    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(time.toLong() * 1000))
