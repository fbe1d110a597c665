/*
 * Immutable value pairing a name with a numeric subject_id; equality compares both.
 */
package com.dradetia.login.entity

data class SubjectBean(
    val name: String,
    val subject_id: Int
)
