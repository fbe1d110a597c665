package com.dradetia.mine.entity

/**
 * The options of a question: a and b always, c and d when the question has them.
 */
data class optionList(val a: String, val b: String, val c: String?, val d: String?)
