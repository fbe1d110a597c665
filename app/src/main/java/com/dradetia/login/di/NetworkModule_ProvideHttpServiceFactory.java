/*
 * Dagger factory that supplies the HttpService. get pulls a Retrofit from the injected provider on
 * each call and passes it to NetworkModule.INSTANCE.provideHttpService. The static helper rejects
 * a null result, so callers never receive null from it.
 */
package com.dradetia.login.di;

import com.dradetia.login.service.HttpService;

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
    // Nothing is cached here; each get asks the provider again and builds through the module.
    return provideHttpService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideHttpServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideHttpServiceFactory(retrofitProvider);
  }

  public static HttpService provideHttpService(Retrofit retrofit) {
    // checkNotNull throws a NullPointerException carrying this message when the module method
    // returns null.
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideHttpService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
