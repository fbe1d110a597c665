package com.dradetia.mine.entity

/**
 * 题目列表
 */
data class Question(
    val question_id:Int,
    val title:String,
    val type:String,
    val option_a:String,
    val option_b:String,
    val option_c:String,
    val option_d:String,
    val option_list:optionList)
