package com.dradetia.commom.di;

import dagger.internal.Preconditions;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.OkHttpClient;

/** Shaped like the factory Dagger 2.28 writes for NetworkModule.provideOkHttpClient (an object module, no instance). */
public final class NetworkModule_ProvideOkHttpClientFactory {
  private NetworkModule_ProvideOkHttpClientFactory() {}

  public static OkHttpClient provideOkHttpClient(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager) {
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideOkHttpClient(sslSocketFactory, trustManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
