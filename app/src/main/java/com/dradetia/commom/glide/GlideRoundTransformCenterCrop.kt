/*
 * Turns a bitmap into a centre-cropped, round-cornered one for Glide. The disk cache key and
 * equality both depend on the radius, so each radius gets its own cached result. Both steps take
 * their bitmaps from Glide's pool.
 */
package com.dradetia.commom.glide

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Centre-crops the image, then rounds its corners by [radius] pixels.
 */
class GlideRoundTransformCenterCrop(private val radius: Int) : BitmapTransformation() {
    /**
     * A fixed key string, the same for every instance.
     */
    private val id = "com.dradetia.commom.glide.GlideRoundTransformCenterCrop"

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        // Rounding runs after cropping, so the corners fall on the final output size.
        return TransformationUtils.roundedCorners(pool, cropped, radius)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(id.toByteArray(Charsets.UTF_8))
        // The radius goes in as four big-endian bytes, so radius 8 and radius 16 give different
        // keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array())
    }

    /**
     * Equality and hashCode follow the radius, in line with the disk key, so Glide's memory cache
     * keys agree.
     */
    override fun equals(other: Any?): Boolean =
        other is GlideRoundTransformCenterCrop && other.radius == radius

    override fun hashCode(): Int = id.hashCode() * 31 + radius
}
