/*
 * Supplies MyCourseViewModel_AssistedFactory objects to Dagger. The instance keeps a
 * MyCourseRepository provider, and each get call, like the static newInstance, wraps that same
 * provider in a new assisted factory. The provider itself is handed on, not its value, so no
 * repository is resolved until a view model is actually built.
 */
package com.dradetia.mine.viewmodel;

import com.dradetia.mine.repository.MyCourseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCourseViewModel_AssistedFactory_Factory implements Factory<MyCourseViewModel_AssistedFactory> {
  private final Provider<MyCourseRepository> repositoryProvider;

  public MyCourseViewModel_AssistedFactory_Factory(
      Provider<MyCourseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyCourseViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  public static MyCourseViewModel_AssistedFactory_Factory create(
      Provider<MyCourseRepository> repositoryProvider) {
    return new MyCourseViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static MyCourseViewModel_AssistedFactory newInstance(
      Provider<MyCourseRepository> repositoryProvider) {
    return new MyCourseViewModel_AssistedFactory(repositoryProvider);
  }
}
