/*
 * Supplies AnswerRepository objects: get() takes an HttpService from the stored provider and hands
 * it to newInstance, so every call yields a new repository.
 */
package com.dradetia.mine.repository;

import com.dradetia.mine.service.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnswerRepository_Factory implements Factory<AnswerRepository> {
  private final Provider<HttpService> httpServiceProvider;

  public AnswerRepository_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public AnswerRepository get() {
    return newInstance(httpServiceProvider.get());
  }

  public static AnswerRepository_Factory create(Provider<HttpService> httpServiceProvider) {
    return new AnswerRepository_Factory(httpServiceProvider);
  }

  // Static, so a caller that already holds an HttpService can build the repository without a
  // provider or a factory instance.
  public static AnswerRepository newInstance(HttpService httpService) {
    return new AnswerRepository(httpService);
  }
}
