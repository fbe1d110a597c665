/*
 * Hilt module that turns the injected Retrofit into a single HttpService per component, because
 * the binding is @Singleton.
 */
package com.dradetia.app.di

import com.dradetia.app.service.HttpService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object NetworkModule {
    @Provides
    @Singleton
    fun provideHttpService(retrofit: Retrofit): HttpService {
        return retrofit.create(HttpService::class.java)
    }
}
