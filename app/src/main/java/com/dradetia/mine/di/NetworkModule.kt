/*
 * Gives Dagger one shared HttpService, built from a Retrofit instance the graph must also supply.
 */
package com.dradetia.mine.di

import com.dradetia.mine.service.HttpService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object NetworkModule {
    
    /**
     * @return 创建的 HttpService 实例
     */
    @Provides
    @Singleton
    fun provideHttpService(retrofit: Retrofit): HttpService {
        // Retrofit builds the implementation at runtime.
        return retrofit.create(HttpService::class.java)
    }
}
