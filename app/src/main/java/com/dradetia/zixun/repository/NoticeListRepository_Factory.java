/*
 * Builds NoticeListRepository objects for Dagger: get resolves an HttpService from the stored
 * provider, and newInstance passes it to the repository constructor.
 */
package com.dradetia.zixun.repository;

import com.dradetia.zixun.service.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeListRepository_Factory implements Factory<NoticeListRepository> {
  private final Provider<HttpService> httpServiceProvider;

  public NoticeListRepository_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public NoticeListRepository get() {
    // No caching happens in this class, so every get call yields a distinct NoticeListRepository
    // instance.
    return newInstance(httpServiceProvider.get());
  }

  public static NoticeListRepository_Factory create(Provider<HttpService> httpServiceProvider) {
    return new NoticeListRepository_Factory(httpServiceProvider);
  }

  public static NoticeListRepository newInstance(HttpService service) {
    return new NoticeListRepository(service);
  }
}
