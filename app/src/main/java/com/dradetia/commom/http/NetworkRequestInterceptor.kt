/*
 * Adds the token read synchronously from DataStoreUtils to each OkHttp request as a "token"
 * header. header() replaces any existing value. A missing or empty token sends the request through
 * unchanged.
 */
package com.dradetia.commom.http

import android.text.TextUtils
import com.dradetia.commom.util.DataStoreUtils
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 网络请求拦截器，可用于统一token添加
 */
class NetworkRequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response  {
        val token:String = DataStoreUtils.getSyncData("token","")

        val original: Request = chain.request()

        return if(TextUtils.isEmpty(token)){
            chain.proceed(original)
        }else{
            val requestBuilder: Request.Builder = original.newBuilder()
                .header("token", token)
            val request: Request = requestBuilder.build()
            chain.proceed(request)
        }

    }
}
