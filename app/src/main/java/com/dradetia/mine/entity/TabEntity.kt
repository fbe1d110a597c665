/*
 * Adapts a tab's title and its selected and unselected icon values to FlycoTabLayout's
 * CustomTabEntity, with each getter returning its constructor value unchanged.
 */
package com.dradetia.mine.entity

import com.flyco.tablayout.listener.CustomTabEntity

 data class TabEntity(
    val title: String,
    val selectedIcon: Int,
    val unSelectedIcon: Int
) : CustomTabEntity {
    override fun getTabTitle(): String {
        return title
    }
    override fun getTabSelectedIcon():Int {
        return selectedIcon
    }

    override fun getTabUnselectedIcon():Int {
        return unSelectedIcon
    }

}
