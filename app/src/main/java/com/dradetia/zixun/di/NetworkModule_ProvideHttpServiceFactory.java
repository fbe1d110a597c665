/*
 * Supplies HttpService to Dagger: get pulls a Retrofit from the held provider and hands it to
 * NetworkModule.INSTANCE.provideHttpService, whose result is checked for null before being
 * returned.
 */
package com.dradetia.zixun.di;

import com.dradetia.zixun.service.HttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideHttpServiceFactory implements Factory<HttpService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideHttpServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HttpService get() {
    return provideHttpService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideHttpServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideHttpServiceFactory(retrofitProvider);
  }

  public static HttpService provideHttpService(Retrofit retrofit) {
    // If the module method returns null, checkNotNull throws with this message instead of
    // returning.
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideHttpService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
