/*
 * Runs once at launch and never stays on screen. It reads the stored token, sends the user to the
 * main screen if one exists or to login if it does not, then finishes itself.
 */
package com.dradetia.commom.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.dradetia.commom.databinding.CommonActivitySplashBinding
import com.dradetia.commom.util.DataStoreUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding

/**
 * The launcher: the main screen when a token is stored, else the login screen.
 */
class SplashActivity : AppCompatActivity() {
    private val binding: CommonActivitySplashBinding by ActivityViewBinding(CommonActivitySplashBinding::class.java, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.root
        // An empty default means a missing token counts as logged out and leads to the login
        // screen.
        val token = DataStoreUtils.getSyncData("token", "")
        ARouter.getInstance().build(if (token.isEmpty()) "/login/login" else "/app/main").navigation()
        // Finishing here keeps Back from returning to this screen.
        finish()
    }
}
