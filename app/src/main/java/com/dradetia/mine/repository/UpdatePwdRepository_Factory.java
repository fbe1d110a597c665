/*
 * Supplies UpdatePwdRepository objects: each get() asks the provider for an HttpService and passes
 * it to newInstance, which builds a new repository.
 */
package com.dradetia.mine.repository;

import com.dradetia.mine.service.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdatePwdRepository_Factory implements Factory<UpdatePwdRepository> {
  private final Provider<HttpService> httpServiceProvider;

  public UpdatePwdRepository_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public UpdatePwdRepository get() {
    return newInstance(httpServiceProvider.get());
  }

  public static UpdatePwdRepository_Factory create(Provider<HttpService> httpServiceProvider) {
    return new UpdatePwdRepository_Factory(httpServiceProvider);
  }

  // Static, so a repository can also be made directly from an existing HttpService without going
  // through the provider.
  public static UpdatePwdRepository newInstance(HttpService httpService) {
    return new UpdatePwdRepository(httpService);
  }
}
