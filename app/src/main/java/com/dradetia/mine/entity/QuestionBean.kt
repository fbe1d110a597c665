package com.dradetia.mine.entity

/**
 * 获取试题接口
 */
data class QuestionBean(val info:Info,val count:Int,val list:List<Question>)
