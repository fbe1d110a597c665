package com.dradetia.zixun

import android.os.Looper
import java.time.Duration
import com.dradetia.app.startServer
import com.dradetia.commom.di.NetworkModule
import com.dradetia.commom.util.DataStoreUtils
import com.dradetia.login.service.HttpService
import com.dradetia.server.StubServer
import com.skydoves.sandwich.ApiResponse
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** The stand-in server for app B's screens, the seeded user's login, and waiting for replies. */
object Backend {
    fun start(login: Boolean = true): StubServer {
        val server = startServer()
        if (login) logIn()
        return server
    }

    /** Logs the seeded user in through the app's own service and stores the token as the login screen does. */
    fun logIn(): String {
        val service = NetworkModule.provideRetrofit(OkHttpClient()).create(HttpService::class.java)
        val user = (runBlocking { service.login("13800000000", "abc123") } as ApiResponse.Success).data!!.data!!
        DataStoreUtils.putSyncData("token", user.token)
        DataStoreUtils.putSyncData("user_id", user.user_id.toString())
        return user.token
    }

    /** Runs the main looper (frames too) until [done] holds (replies come on other threads), then once more. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) break
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
    }
}
