/*
 * Immutable value for one chapter, compared by all five properties as a data class.
 */
package com.dradetia.course.entity

data class Chapter(
    val chapter_desc: String,
    val chapter_id: Int,
    val chapter_url: String,
    val name: String,
    val image: String
)
