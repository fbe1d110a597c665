/*
 * Same fields as BuyRecordBean, yet a distinct type; values don't convert between them.
 */
package com.dradetia.mine.entity

data class MyCourseBean(
    val course_info: CourseInfo,
    val courses_id: Int,
    val createtime: String,
    val id: Int,
    val order_sn: String,
    val pay_type: Int,
    val total_price: String
)
