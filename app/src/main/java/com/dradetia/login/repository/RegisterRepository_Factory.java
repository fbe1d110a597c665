/*
 * Dagger factory for RegisterRepository. get fetches an HttpService from the provider and
 * constructs the repository through newInstance. create does nothing but wrap the provider.
 */
package com.dradetia.login.repository;

import com.dradetia.login.service.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterRepository_Factory implements Factory<RegisterRepository> {
  private final Provider<HttpService> httpServiceProvider;

  public RegisterRepository_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public RegisterRepository get() {
    // Every call constructs a new RegisterRepository; sharing of the service underneath comes from
    // the provider's scope.
    return newInstance(httpServiceProvider.get());
  }

  public static RegisterRepository_Factory create(Provider<HttpService> httpServiceProvider) {
    return new RegisterRepository_Factory(httpServiceProvider);
  }

  /**
   * Static entry for building the repository from an HttpService the component already holds.
   */
  public static RegisterRepository newInstance(HttpService httpService) {
    return new RegisterRepository(httpService);
  }
}
