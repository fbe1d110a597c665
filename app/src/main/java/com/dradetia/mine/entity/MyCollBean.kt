/*
 * Mutable holder of a position, a count and a name, editable in place.
 */
package com.dradetia.mine.entity

data class MyCollBean(
    var pos: Int,
    var num: Int,
    var name: String
)
