/*
 * Course details nested in purchase records; only the category id is numeric.
 */
package com.dradetia.mine.entity

data class CourseInfo(
    val content: String,
    val course_brief: String,
    val course_category_id: Int,
    val course_cover: String,
    val name: String,
    val video_url: String
)
