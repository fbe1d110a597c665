/*
 * Summary of a course, with a single video_url alongside its cover and brief.
 */
package com.dradetia.course.entity

data class CoursesInfo(
    val course_brief: String,
    val course_cover: String,
    val id: Int,
    val name: String,
    val video_url: String
)
