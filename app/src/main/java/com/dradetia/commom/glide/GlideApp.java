package com.dradetia.commom.glide;

import android.content.Context;
import androidx.annotation.NonNull;
import com.bumptech.glide.Glide;

/**
 * Shaped like the GlideApp that Glide 4.11's annotation processor writes for {@link MyGlideModule}
 * (only what is called).
 */
public final class GlideApp {
  private GlideApp() {
  }

  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    return (GlideRequests) Glide.with(context);
  }
}
