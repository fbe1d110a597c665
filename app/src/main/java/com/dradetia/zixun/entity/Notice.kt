/*
 * Notice record; same shape as Article, without the image and type fields.
 */
package com.dradetia.zixun.entity

data class Notice(
    val brief_desc: String,
    val createtime: String,
    val id: Int,
    val title: String,
    val content: String
)
