/*
 * Dagger factory that produces AddMessageViewModel_AssistedFactory objects. Each one is handed the
 * same AddMessageRepository provider this factory was built with.
 */
package com.dradetia.course.viewmodel;

import com.dradetia.course.repository.AddMessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddMessageViewModel_AssistedFactory_Factory implements Factory<AddMessageViewModel_AssistedFactory> {
  private final Provider<AddMessageRepository> repositoryProvider;

  public AddMessageViewModel_AssistedFactory_Factory(
      Provider<AddMessageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddMessageViewModel_AssistedFactory get() {
    // Each call makes a new assisted factory. It passes along the provider itself, so no
    // repository is created at this point.
    return newInstance(repositoryProvider);
  }

  /**
   * create wraps a provider in this factory for later get calls. newInstance builds the assisted
   * factory at once, without one.
   */
  public static AddMessageViewModel_AssistedFactory_Factory create(
      Provider<AddMessageRepository> repositoryProvider) {
    return new AddMessageViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static AddMessageViewModel_AssistedFactory newInstance(
      Provider<AddMessageRepository> repositoryProvider) {
    return new AddMessageViewModel_AssistedFactory(repositoryProvider);
  }
}
