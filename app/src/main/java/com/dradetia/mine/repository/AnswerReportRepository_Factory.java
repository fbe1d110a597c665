/*
 * Supplies AnswerReportRepository instances for injection: each get() asks the provider for an
 * HttpService and passes it to newInstance, which constructs a fresh repository.
 */
package com.dradetia.mine.repository;

import com.dradetia.mine.service.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnswerReportRepository_Factory implements Factory<AnswerReportRepository> {
  // Kept as a provider so the HttpService is requested when get() runs, not when the factory is
  // created.
  private final Provider<HttpService> httpServiceProvider;

  public AnswerReportRepository_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public AnswerReportRepository get() {
    return newInstance(httpServiceProvider.get());
  }

  public static AnswerReportRepository_Factory create(Provider<HttpService> httpServiceProvider) {
    return new AnswerReportRepository_Factory(httpServiceProvider);
  }

  public static AnswerReportRepository newInstance(HttpService httpService) {
    return new AnswerReportRepository(httpService);
  }
}
