package com.dradetia.commom.entity

/**
 * A list item that can be checked.
 */
open class CheckBean {
    var isCheck: Boolean = false
}
