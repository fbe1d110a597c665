/*
 * Dagger factory that produces KindViewModel_AssistedFactory objects. Each one is handed the same
 * KindRepository provider this factory was built with.
 */
package com.dradetia.course.viewmodel;

import com.dradetia.course.repository.KindRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KindViewModel_AssistedFactory_Factory implements Factory<KindViewModel_AssistedFactory> {
  private final Provider<KindRepository> repositoryProvider;

  public KindViewModel_AssistedFactory_Factory(Provider<KindRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public KindViewModel_AssistedFactory get() {
    // Each call makes a new assisted factory. It passes along the provider itself, so no
    // repository is created here.
    return newInstance(repositoryProvider);
  }

  /**
   * create wraps a provider in this factory for later get calls. newInstance builds the assisted
   * factory directly.
   */
  public static KindViewModel_AssistedFactory_Factory create(
      Provider<KindRepository> repositoryProvider) {
    return new KindViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static KindViewModel_AssistedFactory newInstance(
      Provider<KindRepository> repositoryProvider) {
    return new KindViewModel_AssistedFactory(repositoryProvider);
  }
}
