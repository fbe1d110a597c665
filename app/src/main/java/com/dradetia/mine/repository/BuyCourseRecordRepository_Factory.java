/*
 * Produces BuyCourseRecordRepository objects by resolving an HttpService from the provider inside
 * get() and constructing the repository through newInstance; no instance is kept between calls.
 */
package com.dradetia.mine.repository;

import com.dradetia.mine.service.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuyCourseRecordRepository_Factory implements Factory<BuyCourseRecordRepository> {
  private final Provider<HttpService> httpServiceProvider;

  public BuyCourseRecordRepository_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public BuyCourseRecordRepository get() {
    return newInstance(httpServiceProvider.get());
  }

  // Same effect as the constructor: the provider is stored as given and is not called until get()
  // runs.
  public static BuyCourseRecordRepository_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new BuyCourseRecordRepository_Factory(httpServiceProvider);
  }

  public static BuyCourseRecordRepository newInstance(HttpService httpService) {
    return new BuyCourseRecordRepository(httpService);
  }
}
