package com.dradetia.commom.di;

import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** Shaped like the factory Dagger 2.28 writes for NetworkModule.provideRetrofit (an object module, no instance). */
public final class NetworkModule_ProvideRetrofitFactory {
  private NetworkModule_ProvideRetrofitFactory() {}

  public static Retrofit provideRetrofit(OkHttpClient client) {
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideRetrofit(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
