/*
 * Produces ZixunListFragmentRepository objects for Dagger: get resolves an HttpService from the
 * held provider, and newInstance wraps it in a new repository.
 */
package com.dradetia.zixun.repository;

import com.dradetia.zixun.service.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZixunListFragmentRepository_Factory implements Factory<ZixunListFragmentRepository> {
  private final Provider<HttpService> httpServiceProvider;

  public ZixunListFragmentRepository_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public ZixunListFragmentRepository get() {
    return newInstance(httpServiceProvider.get());
  }

  public static ZixunListFragmentRepository_Factory create(
      Provider<HttpService> httpServiceProvider) {
    // create only stores the provider, and nothing is resolved until get is called.
    return new ZixunListFragmentRepository_Factory(httpServiceProvider);
  }

  public static ZixunListFragmentRepository newInstance(HttpService service) {
    // Being static, this allows construction with an HttpService already in hand.
    return new ZixunListFragmentRepository(service);
  }
}
