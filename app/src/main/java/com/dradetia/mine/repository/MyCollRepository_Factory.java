/*
 * Supplies MyCollRepository objects: get() requests an HttpService from the provider, and
 * newInstance builds a new repository around it on every call.
 */
package com.dradetia.mine.repository;

import com.dradetia.mine.service.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyCollRepository_Factory implements Factory<MyCollRepository> {
  // Resolved only inside get(), so constructing this factory does not touch the HttpService or its
  // own dependencies.
  private final Provider<HttpService> httpServiceProvider;

  public MyCollRepository_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public MyCollRepository get() {
    return newInstance(httpServiceProvider.get());
  }

  public static MyCollRepository_Factory create(Provider<HttpService> httpServiceProvider) {
    return new MyCollRepository_Factory(httpServiceProvider);
  }

  public static MyCollRepository newInstance(HttpService httpService) {
    return new MyCollRepository(httpService);
  }
}
