package com.dradetia.course.entity

import java.io.Serializable

/**
 *     desc   : 视频列表实体类
 */
data class VideoList(
    val video_id: Int,
    val video_title: String,
    val video_url: String
) : Serializable
