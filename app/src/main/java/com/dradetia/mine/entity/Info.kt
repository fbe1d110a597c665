/*
 * Holds two integer ids plus question_data_id, which is kept as a string.
 */
package com.dradetia.mine.entity

data class Info(
    val question_course_id: Int,
    val course_id: Int,
    val question_data_id: String
)
