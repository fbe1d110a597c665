/*
 * Creates UserDataRepository instances by fetching an HttpService from the provider inside get()
 * and constructing the repository through newInstance on every call.
 */
package com.dradetia.mine.repository;

import com.dradetia.mine.service.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserDataRepository_Factory implements Factory<UserDataRepository> {
  // Kept unresolved so the HttpService is obtained when get() runs, not when the factory is built.
  private final Provider<HttpService> httpServiceProvider;

  public UserDataRepository_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public UserDataRepository get() {
    return newInstance(httpServiceProvider.get());
  }

  public static UserDataRepository_Factory create(Provider<HttpService> httpServiceProvider) {
    return new UserDataRepository_Factory(httpServiceProvider);
  }

  public static UserDataRepository newInstance(HttpService httpService) {
    return new UserDataRepository(httpService);
  }
}
