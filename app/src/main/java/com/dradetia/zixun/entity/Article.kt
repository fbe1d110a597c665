/*
 * Immutable article record: id, title, summary, creation time, image, body and integer type.
 */
package com.dradetia.zixun.entity

data class Article(
    val brief_desc: String,
    val createtime: String,
    val id: Int,
    val image: String,
    val title: String,
    val content: String,
    val type: Int
)
