/*
 * Like MyCollBean but adds allnum; all four fields can change in place.
 */
package com.dradetia.mine.entity

data class MyStudyRecordBean(
    var pos: Int,
    var num: Int,
    var allnum: Int,
    var name: String

)
