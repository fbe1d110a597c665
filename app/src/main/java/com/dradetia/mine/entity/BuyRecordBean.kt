/*
 * One purchase record with nested CourseInfo; price and time stay strings.
 */
package com.dradetia.mine.entity

data class BuyRecordBean(
    val course_info: CourseInfo,
    val courses_id: Int,
    val createtime: String,
    val id: Int,
    val order_sn: String,
    val pay_type: Int,
    val total_price: String
)
