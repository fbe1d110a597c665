/*
 * Combines an Info record with a list of RecommendedCourse entries.
 */
package com.dradetia.course.entity

data class DetailBean(
    val info: Info,
    val recommended_courses: List<RecommendedCourse>
)
