package com.dradetia.course.entity

/**
 *     desc   :  课程实体类
 */
data class Info(
    val content: String,
    val course_brief: String,
    val course_category_id: Int,
    val course_cover: String,
    val id: Int,
    val name: String,
    val original_price: String,
    val price: String,
    val type: Int,
    val video_url: String
)
