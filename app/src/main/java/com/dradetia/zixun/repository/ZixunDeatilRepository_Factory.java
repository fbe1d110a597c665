/*
 * Produces ZixunDeatilRepository objects for Dagger by taking an HttpService from the held
 * provider and handing it to the repository constructor via newInstance.
 */
package com.dradetia.zixun.repository;

import com.dradetia.zixun.service.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZixunDeatilRepository_Factory implements Factory<ZixunDeatilRepository> {
  private final Provider<HttpService> httpServiceProvider;

  public ZixunDeatilRepository_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public ZixunDeatilRepository get() {
    // The provider is read per call, not at construction, so HttpService resolves only when a
    // repository is requested.
    return newInstance(httpServiceProvider.get());
  }

  public static ZixunDeatilRepository_Factory create(Provider<HttpService> httpServiceProvider) {
    return new ZixunDeatilRepository_Factory(httpServiceProvider);
  }

  public static ZixunDeatilRepository newInstance(HttpService service) {
    return new ZixunDeatilRepository(service);
  }
}
