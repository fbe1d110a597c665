/*
 * Groups one chapter's info with a chapter list and VideoList entries.
 */
package com.dradetia.course.entity

data class ChapterListBean(
    val chapter_info: ChapterInfo,
    val chapter_list: List<Chapter>,
    val video_list: List<VideoList>
)
