package com.dradetia.commom.di;

import dagger.internal.Preconditions;
import javax.net.ssl.X509TrustManager;

/** Shaped like the factory Dagger 2.28 writes for NetworkModule.provideX509TrustManager (an object module, no instance). */
public final class NetworkModule_ProvideX509TrustManagerFactory {
  private NetworkModule_ProvideX509TrustManagerFactory() {}

  public static X509TrustManager provideX509TrustManager() {
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideX509TrustManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
