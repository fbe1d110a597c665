/*
 * One listening history entry; duration and creation time are strings, not numbers.
 */
package com.dradetia.mine.entity

data class ListenRecord(
    val id: Int,
    val video_id: Int,
    val courses_id: Int,
    val duration: String,
    val createtime: String,
    val video_title: String
)
