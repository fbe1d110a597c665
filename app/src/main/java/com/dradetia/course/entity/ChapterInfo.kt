/*
 * Details for one chapter, plus a course_id that links it to a course.
 */
package com.dradetia.course.entity

data class ChapterInfo(
    val chapter_desc: String,
    val chapter_id: Int,
    val chapter_url: String,
    val course_id: Int,
    val name: String,
    val image: String
)
