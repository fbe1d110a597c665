/*
 * Dagger factory that produces VideoListViewModel_AssistedFactory objects. Each one is handed the
 * same WatchRepository provider this factory was built with.
 */
package com.dradetia.course.viewmodel;

import com.dradetia.course.repository.WatchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoListViewModel_AssistedFactory_Factory implements Factory<VideoListViewModel_AssistedFactory> {
  private final Provider<WatchRepository> repositoryProvider;

  public VideoListViewModel_AssistedFactory_Factory(Provider<WatchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VideoListViewModel_AssistedFactory get() {
    // Each call makes a new assisted factory. It passes along the provider itself, so no
    // repository is created here.
    return newInstance(repositoryProvider);
  }

  /**
   * create wraps a provider in this factory for later get calls. newInstance builds the assisted
   * factory directly.
   */
  public static VideoListViewModel_AssistedFactory_Factory create(
      Provider<WatchRepository> repositoryProvider) {
    return new VideoListViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static VideoListViewModel_AssistedFactory newInstance(
      Provider<WatchRepository> repositoryProvider) {
    return new VideoListViewModel_AssistedFactory(repositoryProvider);
  }
}
