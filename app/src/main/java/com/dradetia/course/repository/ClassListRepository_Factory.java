/*
 * Hands out ClassListRepository objects. Each is wired with an HttpService drawn lazily from the
 * provider held in the single field.
 */
package com.dradetia.course.repository;

import com.dradetia.course.service.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassListRepository_Factory implements Factory<ClassListRepository> {
  private final Provider<HttpService> httpServiceProvider;

  public ClassListRepository_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public ClassListRepository get() {
    // The HttpService is resolved only now, not when the factory is built, and the repository is
    // new on every call.
    return newInstance(httpServiceProvider.get());
  }

  public static ClassListRepository_Factory create(Provider<HttpService> httpServiceProvider) {
    return new ClassListRepository_Factory(httpServiceProvider);
  }

  /**
   * Static constructor helper that takes the service directly and skips the provider.
   */
  public static ClassListRepository newInstance(HttpService httpService) {
    return new ClassListRepository(httpService);
  }
}
