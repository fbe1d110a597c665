/*
 * Makes Glide fetch GlideUrl images through the OkHttp client provided by the Hilt application
 * entry point, replacing Glide's default network loader. The lookup goes through App.INSTANCE, so
 * that instance must be set before Glide first initializes.
 */
package com.dradetia.commom.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.dradetia.commom.base.App
import com.dradetia.commom.di.ExampleContentProviderEntryPoint
import dagger.hilt.android.EntryPointAccessors
import java.io.InputStream

@GlideModule
class MyGlideModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val entryPoint = EntryPointAccessors.fromApplication(
            App.INSTANCE, ExampleContentProviderEntryPoint::class.java)
        val client = entryPoint.okHttpClient()
        //glide替换成okhttp
        registry.replace(
            GlideUrl::class.java, InputStream::class.java,
            OkHttpUrlLoader.Factory(client)
        )
    }

    /**
     * Returning false stops Glide from also scanning the manifest for older-style modules, so this
     * class is the only configuration source.
     */
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }


}
