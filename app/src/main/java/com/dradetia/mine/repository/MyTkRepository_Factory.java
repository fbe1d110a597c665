/*
 * Supplies MyTkRepository instances: get() fetches an HttpService from the stored provider, and
 * newInstance wraps it in a new repository.
 */
package com.dradetia.mine.repository;

import com.dradetia.mine.service.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyTkRepository_Factory implements Factory<MyTkRepository> {
  private final Provider<HttpService> httpServiceProvider;

  public MyTkRepository_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public MyTkRepository get() {
    return newInstance(httpServiceProvider.get());
  }

  public static MyTkRepository_Factory create(Provider<HttpService> httpServiceProvider) {
    return new MyTkRepository_Factory(httpServiceProvider);
  }

  // Does the construction for get(), and can be called directly when an HttpService is already at
  // hand.
  public static MyTkRepository newInstance(HttpService httpService) {
    return new MyTkRepository(httpService);
  }
}
