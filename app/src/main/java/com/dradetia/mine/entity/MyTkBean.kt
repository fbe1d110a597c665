package com.dradetia.mine.entity

/**
 * 我的题库列表数据
 */
data class MyTkBean(var courses_id:Int,var name:String){

}
