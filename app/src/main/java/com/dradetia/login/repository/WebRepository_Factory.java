/*
 * Dagger factory for WebRepository: get resolves an HttpService from the provider and hands it to
 * newInstance to construct the repository. create only wraps the provider.
 */
package com.dradetia.login.repository;

import com.dradetia.login.service.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebRepository_Factory implements Factory<WebRepository> {
  private final Provider<HttpService> httpServiceProvider;

  public WebRepository_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public WebRepository get() {
    // No instance is kept, so each call returns a new WebRepository.
    return newInstance(httpServiceProvider.get());
  }

  public static WebRepository_Factory create(Provider<HttpService> httpServiceProvider) {
    return new WebRepository_Factory(httpServiceProvider);
  }

  /**
   * Lets the component pass an HttpService it already holds straight to the constructor.
   */
  public static WebRepository newInstance(HttpService httpService) {
    return new WebRepository(httpService);
  }
}
