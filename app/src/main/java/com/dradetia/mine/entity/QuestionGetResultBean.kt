package com.dradetia.mine.entity

/**
 * 获取试题结果
 */
data class QuestionGetResultBean (val result:Int,val submit_answer:String,val real_answer:String)
