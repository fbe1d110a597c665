/*
 * Builds QuestionListRepository objects from an HttpService that get() fetches through the
 * provider and passes to newInstance; each call returns a new repository.
 */
package com.dradetia.mine.repository;

import com.dradetia.mine.service.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionListRepository_Factory implements Factory<QuestionListRepository> {
  // Held as a provider rather than a service, so the HttpService is requested only when get()
  // runs.
  private final Provider<HttpService> httpServiceProvider;

  public QuestionListRepository_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public QuestionListRepository get() {
    return newInstance(httpServiceProvider.get());
  }

  public static QuestionListRepository_Factory create(Provider<HttpService> httpServiceProvider) {
    return new QuestionListRepository_Factory(httpServiceProvider);
  }

  public static QuestionListRepository newInstance(HttpService httpService) {
    return new QuestionListRepository(httpService);
  }
}
