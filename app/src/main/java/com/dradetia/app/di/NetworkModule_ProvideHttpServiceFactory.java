/*
 * Supplies the app module's HttpService to Dagger: get() takes a Retrofit from the injected
 * provider and passes it to the static provideHttpService, which asks NetworkModule's single
 * instance and fails rather than return null.
 */
package com.dradetia.app.di;

import com.dradetia.app.service.HttpService;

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
    // A fresh Retrofit is requested on every call and nothing is cached here, so any reuse depends
    // on how the component scopes the provider.
    return provideHttpService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideHttpServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideHttpServiceFactory(retrofitProvider);
  }

  public static HttpService provideHttpService(Retrofit retrofit) {
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideHttpService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
