/*
 * Creates VideoListRepository instances for injection. Each one is wired with an HttpService
 * fetched from the stored provider when requested.
 */
package com.dradetia.course.repository;

import com.dradetia.course.service.HttpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoListRepository_Factory implements Factory<VideoListRepository> {
  private final Provider<HttpService> httpServiceProvider;

  public VideoListRepository_Factory(Provider<HttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public VideoListRepository get() {
    // Builds a new repository on each call, resolving HttpService through the provider first.
    return newInstance(httpServiceProvider.get());
  }

  public static VideoListRepository_Factory create(Provider<HttpService> httpServiceProvider) {
    return new VideoListRepository_Factory(httpServiceProvider);
  }

  /**
   * Static construction helper taking the HttpService directly; get delegates here.
   */
  public static VideoListRepository newInstance(HttpService httpService) {
    return new VideoListRepository(httpService);
  }
}
