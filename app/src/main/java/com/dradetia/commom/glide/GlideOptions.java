package com.dradetia.commom.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * Shaped like the GlideOptions that Glide 4.11's annotation processor writes (no extensions here).
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
