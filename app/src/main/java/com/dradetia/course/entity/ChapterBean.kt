/*
 * Pairs a course's summary info with its list of chapters.
 */
package com.dradetia.course.entity

data class ChapterBean(
    val chapter_list: List<Chapter>,
    val courses_info: CoursesInfo
)
