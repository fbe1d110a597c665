/*
 * Lets Dagger build HomeFragmentViewModel_AssistedFactory, forwarding the repository provider
 * itself rather than a resolved repository, so no HomeFragmentRepository is constructed until the
 * assisted factory creates a view model.
 */
package com.dradetia.zixun.viewmodel;

import com.dradetia.zixun.repository.HomeFragmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFragmentViewModel_AssistedFactory_Factory implements Factory<HomeFragmentViewModel_AssistedFactory> {
  private final Provider<HomeFragmentRepository> repositoryProvider;

  public HomeFragmentViewModel_AssistedFactory_Factory(
      Provider<HomeFragmentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeFragmentViewModel_AssistedFactory get() {
    // Hands over repositoryProvider unresolved, matching the Provider parameter that the assisted
    // factory's constructor expects.
    return newInstance(repositoryProvider);
  }

  public static HomeFragmentViewModel_AssistedFactory_Factory create(
      Provider<HomeFragmentRepository> repositoryProvider) {
    return new HomeFragmentViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static HomeFragmentViewModel_AssistedFactory newInstance(
      Provider<HomeFragmentRepository> repository) {
    return new HomeFragmentViewModel_AssistedFactory(repository);
  }
}
