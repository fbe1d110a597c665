/*
 * Builds RequestOptions that prefer ARGB_8888 decoding, adds a circle crop or rounded-corner
 * transform, and lets the caller adjust the options through a lambda. It then loads into the
 * receiver ImageView with Glide bound to App.INSTANCE, not the view's Activity.
 */
package com.dradetia.commom.extention

import android.widget.ImageView
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.dradetia.commom.base.App
import com.dradetia.commom.glide.GlideApp
import com.dradetia.commom.glide.GlideRoundTransformCenterCrop

fun requestOptions(): RequestOptions {
    return RequestOptions()
        .format(DecodeFormat.PREFER_ARGB_8888)
}

fun ImageView.image(
    data: Any?,
    builder: (RequestOptions.() -> RequestOptions) = { this }
) {
    val options = requestOptions()
    // The caller's settings are applied after the defaults, so they can override them.
    options.builder()
    GlideApp.with(App.INSTANCE)
        .load(data)
        .apply(options)
        .into(this)
}

fun ImageView.circle(
    data: Any?,
    builder: (RequestOptions.() -> RequestOptions) = { this }
) {
    val options = requestOptions()
        .circleCrop()
    // Runs after circleCrop, so caller settings are added on top of the crop.
    options.builder()
    GlideApp.with(App.INSTANCE)
        .load(data)
        .apply(options)
        .into(this)
}

fun ImageView.round(
    data: Any?,
    radius: Int = 20,
    builder: (RequestOptions.() -> Unit) = {}
) {
    val options = requestOptions()
    // radius defaults to 20 when the caller gives none.
    options.transform(GlideRoundTransformCenterCrop(radius))
    GlideApp.with(App.INSTANCE)
        .load(data)
        .apply(options.apply(builder))
        .into(this)
}
