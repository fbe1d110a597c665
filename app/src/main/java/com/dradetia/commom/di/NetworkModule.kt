/*
 * Builds the app's HTTP stack as application singletons, each provider feeding the next. The
 * platform's X509 trust manager backs a TLS socket factory, and both go into one OkHttp client
 * with NetworkRequestInterceptor. That client drives a Retrofit that parses with Gson and adapts
 * suspend calls to sandwich's ApiResponse.
 */
package com.dradetia.commom.di

import com.dradetia.commom.box.gson.StringNotNullAdapter
import com.dradetia.commom.http.NetworkRequestInterceptor
import com.google.gson.GsonBuilder
import com.skydoves.sandwich.coroutines.CoroutinesResponseCallAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ApplicationComponent
import java.security.KeyStore
import javax.inject.Singleton
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The HTTP stack all services share: the platform's trust store, OkHttp with the token header,
 * Retrofit on Gson and sandwich's ApiResponse. The API base comes from the JVM system property
 * `api.base.url`.
 */
@Module
@InstallIn(ApplicationComponent::class)
object NetworkModule {
    /**
     * Used when the api.base.url system property is not set.
     */
    private const val DEFAULT_BASE_URL = "https://edu-portal.example/"

    @Provides
    @Singleton
    fun provideX509TrustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the platform's default trust store.
        factory.init(null as KeyStore?)
        // Takes the first X509 manager; first() throws NoSuchElementException if there is none.
        return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    @Provides
    @Singleton
    fun provideSSLSocketFactory(trustManager: X509TrustManager): SSLSocketFactory {
        val context = SSLContext.getInstance("TLS")
        // Null key managers mean no client certificate is presented, and null randomness uses the
        // default source.
        context.init(null, arrayOf(trustManager), null)
        return context.socketFactory
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(sslSocketFactory: SSLSocketFactory, trustManager: X509TrustManager): OkHttpClient {
        // The same trust manager is given with the socket factory, so OkHttp's certificate checks
        // match the factory.
        return OkHttpClient.Builder()
            .addInterceptor(NetworkRequestInterceptor())
            .sslSocketFactory(sslSocketFactory, trustManager)
            .build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(client: OkHttpClient): Retrofit {
        // Every String field in a reply is read and written through StringNotNullAdapter.
        val gson = GsonBuilder()
            .registerTypeAdapter(String::class.java, StringNotNullAdapter())
            .create()
        // Retrofit throws IllegalArgumentException if the base URL does not end in a slash.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("api.base.url", DEFAULT_BASE_URL)!!)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(CoroutinesResponseCallAdapterFactory.create())
            .build()
    }
}
