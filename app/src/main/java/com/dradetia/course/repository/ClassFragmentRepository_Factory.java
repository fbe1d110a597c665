/*
 * Supplies ClassFragmentRepository instances to the injection graph. The single dependency,
 * HttpService, is pulled from the stored provider at the moment of each request.
 */
package com.dradetia.course.repository;

import com.dradetia.course.service.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassFragmentRepository_Factory implements Factory<ClassFragmentRepository> {
  private final Provider<HttpService> httpServiceProvider;

  public ClassFragmentRepository_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public ClassFragmentRepository get() {
    // The provider is consulted on every call, and a new repository wraps its result each time.
    return newInstance(httpServiceProvider.get());
  }

  public static ClassFragmentRepository_Factory create(Provider<HttpService> httpServiceProvider) {
    return new ClassFragmentRepository_Factory(httpServiceProvider);
  }

  /**
   * Direct construction path; get funnels through here after resolving the provider.
   */
  public static ClassFragmentRepository newInstance(HttpService httpService) {
    return new ClassFragmentRepository(httpService);
  }
}
