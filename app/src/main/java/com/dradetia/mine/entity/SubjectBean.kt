package com.dradetia.mine.entity

/**
 * 获取科目
 */
data class SubjectBean(var status:Int,var num:Int){

}
