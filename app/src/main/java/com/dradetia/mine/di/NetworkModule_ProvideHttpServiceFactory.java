/*
 * Supplies an HttpService by fetching a Retrofit from its provider on each get() call and passing
 * it to NetworkModule's provideHttpService, which must not return null.
 */
package com.dradetia.mine.di;

import com.dradetia.mine.service.HttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideHttpServiceFactory implements Factory<HttpService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideHttpServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HttpService get() {
    return provideHttpService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideHttpServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideHttpServiceFactory(retrofitProvider);
  }

  // Both get() and direct callers go through here, so a null from the module method always throws
  // a NullPointerException carrying the message below rather than escaping to the caller.
  public static HttpService provideHttpService(Retrofit retrofit) {
    return Preconditions.checkNotNull(NetworkModule.INSTANCE.provideHttpService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
