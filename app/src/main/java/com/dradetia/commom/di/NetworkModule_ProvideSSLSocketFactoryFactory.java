package com.dradetia.commom.di;

import dagger.internal.Preconditions;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/** Shaped like the factory Dagger 2.28 writes for NetworkModule.provideSSLSocketFactory (an object module, no instance). */
public final class NetworkModule_ProvideSSLSocketFactoryFactory {
  private NetworkModule_ProvideSSLSocketFactoryFactory() {}

  public static SSLSocketFactory provideSSLSocketFactory(X509TrustManager trustManager) {
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideSSLSocketFactory(trustManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
