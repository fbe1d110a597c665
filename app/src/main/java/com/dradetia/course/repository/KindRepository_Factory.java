/*
 * Produces KindRepository instances. Each gets an HttpService taken from the provider stored when
 * the factory was constructed.
 */
package com.dradetia.course.repository;

import com.dradetia.course.service.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KindRepository_Factory implements Factory<KindRepository> {
  private final Provider<HttpService> httpServiceProvider;

  public KindRepository_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public KindRepository get() {
    // Repeated calls yield distinct repositories; nothing is retained between them.
    return newInstance(httpServiceProvider.get());
  }

  public static KindRepository_Factory create(Provider<HttpService> httpServiceProvider) {
    return new KindRepository_Factory(httpServiceProvider);
  }

  /**
   * Builds one repository from an HttpService passed in directly.
   */
  public static KindRepository newInstance(HttpService httpService) {
    return new KindRepository(httpService);
  }
}
