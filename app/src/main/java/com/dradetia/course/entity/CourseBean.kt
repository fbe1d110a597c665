/*
 * Immutable course listing entry whose prices are kept as strings, not numbers.
 */
package com.dradetia.course.entity

data class CourseBean(
    val course_brief: String,
    val course_category_id: Int,
    val course_cover: String,
    val id: Int,
    val name: String,
    val original_price: String,
    val price: String,
    val type: Int
){
    /**
     * Unlike the generated data-class form, this wraps each String value in single quotes, for
     * example name='Intro'.
     */
    override fun toString(): String {
        return "CourseBean(course_brief='$course_brief', course_category_id=$course_category_id, course_cover='$course_cover', id=$id, name='$name', original_price='$original_price', price='$price', type=$type)"
    }
}
