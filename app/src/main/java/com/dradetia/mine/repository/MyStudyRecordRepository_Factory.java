/*
 * Creates MyStudyRecordRepository objects on request: get() obtains an HttpService from the
 * provider and passes it to newInstance to construct a fresh repository.
 */
package com.dradetia.mine.repository;

import com.dradetia.mine.service.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyStudyRecordRepository_Factory implements Factory<MyStudyRecordRepository> {
  private final Provider<HttpService> httpServiceProvider;

  public MyStudyRecordRepository_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  // Calls the provider again on each invocation, so this factory keeps no repository or service
  // between calls.
  @Override
  public MyStudyRecordRepository get() {
    return newInstance(httpServiceProvider.get());
  }

  public static MyStudyRecordRepository_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new MyStudyRecordRepository_Factory(httpServiceProvider);
  }

  public static MyStudyRecordRepository newInstance(HttpService httpService) {
    return new MyStudyRecordRepository(httpService);
  }
}
