/*
 * Produces QuestionRecordRepository instances: get() resolves an HttpService from
 * httpServiceProvider, and newInstance constructs a repository around it, with nothing kept
 * between calls.
 */
package com.dradetia.mine.repository;

import com.dradetia.mine.service.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionRecordRepository_Factory implements Factory<QuestionRecordRepository> {
  private final Provider<HttpService> httpServiceProvider;

  public QuestionRecordRepository_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public QuestionRecordRepository get() {
    return newInstance(httpServiceProvider.get());
  }

  // Same effect as the constructor; the provider is kept and is first called in get().
  public static QuestionRecordRepository_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new QuestionRecordRepository_Factory(httpServiceProvider);
  }

  public static QuestionRecordRepository newInstance(HttpService httpService) {
    return new QuestionRecordRepository(httpService);
  }
}
