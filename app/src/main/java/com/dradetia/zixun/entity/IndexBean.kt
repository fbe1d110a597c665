/*
 * Bundles three lists (articles, images and notices) into one immutable value.
 */
package com.dradetia.zixun.entity

data class IndexBean(
    val article_list: List<Article>,
    val image_list: List<Image>,
    val notice_list: List<Notice>
)
