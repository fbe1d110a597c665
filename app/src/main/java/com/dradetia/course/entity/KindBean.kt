/*
 * A category tree node whose sub-categories nest in list, with an optional link back to its
 * parent.
 */
package com.dradetia.course.entity

import com.dradetia.commom.entity.CheckBean

/**
 *     desc   : 分类数据列表实体类
 */
data class KindBean(
    val course_category_id: Int,
    val name: String,
    val is_exist_sub: Int,//为1时有子分类，为0时无子分类
    var list: List<KindBean>?,//子分类列表
) : CheckBean(){
    /**
     * Declared outside the constructor, so equals, hashCode, toString and copy ignore it.
     */
    var kindbeanParent: KindBean? = null
}
