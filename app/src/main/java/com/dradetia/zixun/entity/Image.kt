/*
 * Wraps a single image string, used as an element of IndexBean's image list.
 */
package com.dradetia.zixun.entity

data class Image(
    val image: String
)
