/*
 * Builds HomeFragmentRepository objects for Dagger, resolving an HttpService from the held
 * provider on each get and passing it to the repository's constructor through newInstance.
 */
package com.dradetia.zixun.repository;

import com.dradetia.zixun.service.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFragmentRepository_Factory implements Factory<HomeFragmentRepository> {
  private final Provider<HttpService> httpServiceProvider;

  public HomeFragmentRepository_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public HomeFragmentRepository get() {
    // Each call constructs a new repository, while whether the HttpService is shared depends on
    // its provider.
    return newInstance(httpServiceProvider.get());
  }

  public static HomeFragmentRepository_Factory create(Provider<HttpService> httpServiceProvider) {
    return new HomeFragmentRepository_Factory(httpServiceProvider);
  }

  public static HomeFragmentRepository newInstance(HttpService service) {
    return new HomeFragmentRepository(service);
  }
}
