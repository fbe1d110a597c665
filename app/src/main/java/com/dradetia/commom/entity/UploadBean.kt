package com.dradetia.commom.entity

/**
 * An uploaded file: its path on the server and its full address.
 */
data class UploadBean(val url: String, val fullurl: String)
