/*
 * Main screen that switches between three routed fragments in one container and keeps each one
 * alive after it is created. A RadioGroup check maps the checked id to its index in tabIds, and
 * changeTab walks tabPaths with that index. The matching fragment is shown, or on first use built
 * through ARouter and added with its path as tag, while the others are hidden.
 */
package com.dradetia.app.ui

import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.dradetia.app.R
import com.dradetia.app.viewmodel.MainViewModel
import com.dradetia.commom.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The main screen (/app/main): the home, course and mine tabs, each a routed fragment shown or
 * hidden in one container.
 */
@AndroidEntryPoint
class MainActivity : BaseActivity<MainViewModel>() {
    private val viewModelMain by viewModels<MainViewModel>()

    private val tabPaths = arrayOf("/zixun/fragmentHome", "/course/fragmentCourse", "/mine/fragmentMain")
    private val tabIds = intArrayOf(R.id.rbHome, R.id.rbCourse, R.id.rbMine)

    override fun getViewModel() = viewModelMain

    override fun initView() {
        setContentView(R.layout.app_activity_main)
        val tabs = findViewById<RadioGroup>(R.id.rgTab)
        tabs.setOnCheckedChangeListener { _, checkedId -> changeTab(tabIds.indexOf(checkedId)) }
        // Checking the home button fires the listener, so the first tab is built here; tabPaths
        // and tabIds must stay in the same order.
        tabs.check(R.id.rbHome)
    }

    private fun changeTab(position: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        tabPaths.forEachIndexed { index, path ->
            val fragment = supportFragmentManager.findFragmentByTag(path)
            if (index == position) {
                if (fragment == null) {
                    val created = ARouter.getInstance().build(path).navigation() as Fragment
                    transaction.add(R.id.flContent, created, path)
                } else {
                    transaction.show(fragment)
                }
            } else if (fragment != null) {
                transaction.hide(fragment)
            }
        }
        transaction.commitNow()
    }
}
