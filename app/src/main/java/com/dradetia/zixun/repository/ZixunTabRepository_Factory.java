/*
 * Supplies ZixunTabRepository objects to Dagger, each built by newInstance from an HttpService
 * taken from the stored provider.
 */
package com.dradetia.zixun.repository;

import com.dradetia.zixun.service.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZixunTabRepository_Factory implements Factory<ZixunTabRepository> {
  private final Provider<HttpService> httpServiceProvider;

  public ZixunTabRepository_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public ZixunTabRepository get() {
    // A fresh repository results from every call, while the HttpService it receives is whatever
    // its provider returns.
    return newInstance(httpServiceProvider.get());
  }

  public static ZixunTabRepository_Factory create(Provider<HttpService> httpServiceProvider) {
    return new ZixunTabRepository_Factory(httpServiceProvider);
  }

  public static ZixunTabRepository newInstance(HttpService service) {
    return new ZixunTabRepository(service);
  }
}
