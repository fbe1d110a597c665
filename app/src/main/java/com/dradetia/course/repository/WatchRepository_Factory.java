/*
 * Hands out WatchRepository instances. The HttpService each needs is drawn from the provider kept
 * in the single field.
 */
package com.dradetia.course.repository;

import com.dradetia.course.service.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchRepository_Factory implements Factory<WatchRepository> {
  private final Provider<HttpService> httpServiceProvider;

  public WatchRepository_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public WatchRepository get() {
    // No caching here: every call resolves the provider and returns a newly built repository.
    return newInstance(httpServiceProvider.get());
  }

  public static WatchRepository_Factory create(Provider<HttpService> httpServiceProvider) {
    return new WatchRepository_Factory(httpServiceProvider);
  }

  /**
   * Lets a caller construct the repository straight from an HttpService it already has.
   */
  public static WatchRepository newInstance(HttpService httpService) {
    return new WatchRepository(httpService);
  }
}
