/*
 * Dagger module that binds HttpService, generated by the injected Retrofit and kept as one
 * instance per singleton component.
 */
package com.dradetia.zixun.di

import com.dradetia.zixun.service.HttpService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * 网络相关注入
 */
@Module
 object NetworkModule {

    @Singleton
    @Provides
    fun provideHttpService(retrofit: Retrofit): HttpService = retrofit.create(HttpService::class.java)
}
