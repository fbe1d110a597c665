/*
 * Builds MyCourseRepository instances, each from an HttpService that the stored provider returns
 * when get() is called and that is then passed to newInstance.
 */
package com.dradetia.mine.repository;

import com.dradetia.mine.service.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyCourseRepository_Factory implements Factory<MyCourseRepository> {
  private final Provider<HttpService> httpServiceProvider;

  public MyCourseRepository_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public MyCourseRepository get() {
    return newInstance(httpServiceProvider.get());
  }

  public static MyCourseRepository_Factory create(Provider<HttpService> httpServiceProvider) {
    return new MyCourseRepository_Factory(httpServiceProvider);
  }

  // Used by get(), and can also be called directly with an HttpService, bypassing the provider.
  public static MyCourseRepository newInstance(HttpService httpService) {
    return new MyCourseRepository(httpService);
  }
}
