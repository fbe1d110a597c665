package com.dradetia.commom.entity

/**
 * One page of a paged reply.
 */
data class PageBean<out T>(val list: List<T>?)
