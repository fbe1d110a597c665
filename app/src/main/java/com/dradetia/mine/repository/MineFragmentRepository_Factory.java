/*
 * Creates MineFragmentRepository instances on demand: each get() fetches an HttpService from
 * httpServiceProvider and passes it to newInstance, which wraps it in a new repository.
 */
package com.dradetia.mine.repository;

import com.dradetia.mine.service.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MineFragmentRepository_Factory implements Factory<MineFragmentRepository> {
  private final Provider<HttpService> httpServiceProvider;

  public MineFragmentRepository_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  // Nothing is stored here, so whether repositories share one HttpService depends only on what the
  // provider returns.
  @Override
  public MineFragmentRepository get() {
    return newInstance(httpServiceProvider.get());
  }

  public static MineFragmentRepository_Factory create(Provider<HttpService> httpServiceProvider) {
    return new MineFragmentRepository_Factory(httpServiceProvider);
  }

  public static MineFragmentRepository newInstance(HttpService httpService) {
    return new MineFragmentRepository(httpService);
  }
}
