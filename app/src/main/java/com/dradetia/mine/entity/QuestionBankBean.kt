package com.dradetia.mine.entity

/**
 * 查询我创建的题库
 */
data class QuestionBankBean(
    val question_course_id:Int,
    val course_id:Int,
    val course_name:String,
    val make_status:Int)
