/*
 * Dagger factory for LoginRepository: get draws an HttpService from the provider and builds the
 * repository through newInstance. create only wraps the provider.
 */
package com.dradetia.login.repository;

import com.dradetia.login.service.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<HttpService> httpServiceProvider;

  public LoginRepository_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public LoginRepository get() {
    // No caching here, so each call yields a separate LoginRepository.
    return newInstance(httpServiceProvider.get());
  }

  public static LoginRepository_Factory create(Provider<HttpService> httpServiceProvider) {
    return new LoginRepository_Factory(httpServiceProvider);
  }

  /**
   * Lets the component construct the repository directly from an HttpService it already has.
   */
  public static LoginRepository newInstance(HttpService httpService) {
    return new LoginRepository(httpService);
  }
}
