/*
 * Creates CourseFragmentRepository instances for dependency injection. The HttpService dependency
 * is requested from the stored provider each time one is built, rather than once up front.
 */
package com.dradetia.course.repository;

import com.dradetia.course.service.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseFragmentRepository_Factory implements Factory<CourseFragmentRepository> {
  private final Provider<HttpService> httpServiceProvider;

  public CourseFragmentRepository_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public CourseFragmentRepository get() {
    // Because the provider is queried here, each returned repository is a separate object built
    // from the provider's current result.
    return newInstance(httpServiceProvider.get());
  }

  public static CourseFragmentRepository_Factory create(
      Provider<HttpService> httpServiceProvider) {
    return new CourseFragmentRepository_Factory(httpServiceProvider);
  }

  /**
   * Static route for building the repository when an HttpService is already available; get uses it
   * too.
   */
  public static CourseFragmentRepository newInstance(HttpService httpService) {
    return new CourseFragmentRepository(httpService);
  }
}
