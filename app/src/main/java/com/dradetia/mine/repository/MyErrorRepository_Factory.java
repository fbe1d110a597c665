/*
 * Produces MyErrorRepository objects: get() pulls an HttpService from the provider, and
 * newInstance constructs a new repository with it, so repeated calls give distinct repositories.
 */
package com.dradetia.mine.repository;

import com.dradetia.mine.service.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyErrorRepository_Factory implements Factory<MyErrorRepository> {
  // Stored unresolved; the provider is queried once for each get() call.
  private final Provider<HttpService> httpServiceProvider;

  public MyErrorRepository_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public MyErrorRepository get() {
    return newInstance(httpServiceProvider.get());
  }

  public static MyErrorRepository_Factory create(Provider<HttpService> httpServiceProvider) {
    return new MyErrorRepository_Factory(httpServiceProvider);
  }

  public static MyErrorRepository newInstance(HttpService httpService) {
    return new MyErrorRepository(httpService);
  }
}
