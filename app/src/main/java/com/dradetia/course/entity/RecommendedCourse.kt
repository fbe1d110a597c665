package com.dradetia.course.entity

/**
 *     desc   : 推荐课程实体类
 */
data class RecommendedCourse(
    val course_brief: String,
    val course_cover: String,
    val id: Int,
    val name: String,
    val original_price: String,
    val price: String,
    val type: Int
)
