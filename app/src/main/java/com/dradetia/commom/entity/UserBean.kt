package com.dradetia.commom.entity

/**
 * The user as login and api/user/center return it.
 */
data class UserBean(
    val token: String,
    val user_id: Int,
    val nickname: String,
    val mobile: String,
    val avatar: String,
    val subject_name: String
)
