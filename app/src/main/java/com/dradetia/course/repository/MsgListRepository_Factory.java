/*
 * Supplies MsgListRepository objects to the graph. Each is built around an HttpService obtained
 * from the provider at request time.
 */
package com.dradetia.course.repository;

import com.dradetia.course.service.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgListRepository_Factory implements Factory<MsgListRepository> {
  private final Provider<HttpService> httpServiceProvider;

  public MsgListRepository_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public MsgListRepository get() {
    // The provider is asked again on every call, and a new repository is constructed each time.
    return newInstance(httpServiceProvider.get());
  }

  public static MsgListRepository_Factory create(Provider<HttpService> httpServiceProvider) {
    return new MsgListRepository_Factory(httpServiceProvider);
  }

  /**
   * Constructs the repository from a given HttpService without any provider lookup.
   */
  public static MsgListRepository newInstance(HttpService httpService) {
    return new MsgListRepository(httpService);
  }
}
