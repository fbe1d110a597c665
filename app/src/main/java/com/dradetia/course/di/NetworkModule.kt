/*
 * Supplies Dagger with one shared HttpService per singleton component.
 */
package com.dradetia.course.di

import com.dradetia.course.service.HttpService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object NetworkModule {
    @Provides
    @Singleton
    fun provideHttpService(retrofit: Retrofit): HttpService {
        // Retrofit builds the implementation at runtime from the interface's annotations.
        return retrofit.create(HttpService::class.java)
    }
}
