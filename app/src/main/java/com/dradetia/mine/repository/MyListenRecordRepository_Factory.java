/*
 * Supplies MyListenRecordRepository instances by resolving an HttpService through
 * httpServiceProvider in get() and handing it to newInstance, which creates a new repository each
 * time.
 */
package com.dradetia.mine.repository;

import com.dradetia.mine.service.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyListenRecordRepository_Factory implements Factory<MyListenRecordRepository> {
  private final Provider<HttpService> httpServiceProvider;

  public MyListenRecordRepository_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public MyListenRecordRepository get() {
    return newInstance(httpServiceProvider.get());
  }

  // Static alternative to the constructor; it only stores the provider and does no lookup yet.
  public static MyListenRecordRepository_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new MyListenRecordRepository_Factory(httpServiceProvider);
  }

  public static MyListenRecordRepository newInstance(HttpService httpService) {
    return new MyListenRecordRepository(httpService);
  }
}
