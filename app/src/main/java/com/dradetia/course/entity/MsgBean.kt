package com.dradetia.course.entity

/**
 *     desc   :  消息列表实体类
 */
data class MsgBean(
    val content: String,
    val createtime: String,
    val reply_content: String?,
    val reply_time: String?,
    val status: String
)
