/*
 * Produces AddMessageRepository instances for injection. Each one is constructed around an
 * HttpService obtained from the provider supplied at creation.
 */
package com.dradetia.course.repository;

import com.dradetia.course.service.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddMessageRepository_Factory implements Factory<AddMessageRepository> {
  private final Provider<HttpService> httpServiceProvider;

  public AddMessageRepository_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public AddMessageRepository get() {
    // Each call fetches an HttpService and builds a new repository; this factory keeps no instance
    // of its own.
    return newInstance(httpServiceProvider.get());
  }

  public static AddMessageRepository_Factory create(Provider<HttpService> httpServiceProvider) {
    return new AddMessageRepository_Factory(httpServiceProvider);
  }

  /**
   * Builds the repository straight from an HttpService already in hand, with no provider involved.
   */
  public static AddMessageRepository newInstance(HttpService httpService) {
    return new AddMessageRepository(httpService);
  }
}
