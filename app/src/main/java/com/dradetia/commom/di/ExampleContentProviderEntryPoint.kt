package com.dradetia.commom.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ApplicationComponent
import okhttp3.OkHttpClient

/**
 * Hands the application's OkHttp client to code Hilt doesn't build (Glide's module).
 */
@EntryPoint
@InstallIn(ApplicationComponent::class)
interface ExampleContentProviderEntryPoint {
    fun okHttpClient(): OkHttpClient
}
