/*
 * Creates ChapterListRepository objects on request. The HttpService each one needs comes from the
 * provider handed to the constructor or to create.
 */
package com.dradetia.course.repository;

import com.dradetia.course.service.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChapterListRepository_Factory implements Factory<ChapterListRepository> {
  private final Provider<HttpService> httpServiceProvider;

  public ChapterListRepository_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public ChapterListRepository get() {
    // No reuse at this level: a fresh repository is built every time, around whatever the provider
    // returns.
    return newInstance(httpServiceProvider.get());
  }

  public static ChapterListRepository_Factory create(Provider<HttpService> httpServiceProvider) {
    return new ChapterListRepository_Factory(httpServiceProvider);
  }

  /**
   * Lets a caller that already holds an HttpService construct the repository without going through
   * a provider.
   */
  public static ChapterListRepository newInstance(HttpService httpService) {
    return new ChapterListRepository(httpService);
  }
}
