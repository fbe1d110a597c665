/*
 * Dagger factory for ForgetPwdRepository. get takes an HttpService from the provider and passes it
 * to newInstance, which calls the constructor directly. create just wraps the provider.
 */
package com.dradetia.login.repository;

import com.dradetia.login.service.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPwdRepository_Factory implements Factory<ForgetPwdRepository> {
  private final Provider<HttpService> httpServiceProvider;

  public ForgetPwdRepository_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public ForgetPwdRepository get() {
    // A new repository is built on every call; any reuse of the HttpService depends on how its
    // provider is scoped.
    return newInstance(httpServiceProvider.get());
  }

  public static ForgetPwdRepository_Factory create(Provider<HttpService> httpServiceProvider) {
    return new ForgetPwdRepository_Factory(httpServiceProvider);
  }

  /**
   * Public and static so the component can build a repository from an HttpService it already
   * holds.
   */
  public static ForgetPwdRepository newInstance(HttpService httpService) {
    return new ForgetPwdRepository(httpService);
  }
}
