/*
 * Supplies UserDataViewModel_AssistedFactory objects to Dagger. The static create stores a
 * UserDataRepository provider and a MineFragmentRepository provider; get delegates to newInstance,
 * which returns a new assisted factory holding both providers each time. No repository is resolved
 * here, only later, when that assisted factory creates a view model.
 */
package com.dradetia.mine.viewmodel;

import com.dradetia.mine.repository.MineFragmentRepository;
import com.dradetia.mine.repository.UserDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataViewModel_AssistedFactory_Factory implements Factory<UserDataViewModel_AssistedFactory> {
  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<MineFragmentRepository> repositoryProvider;

  public UserDataViewModel_AssistedFactory_Factory(
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<MineFragmentRepository> repositoryProvider) {
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserDataViewModel_AssistedFactory get() {
    // The two providers are passed in the same order newInstance and the assisted factory
    // constructor declare them, user data first; since their types differ, swapping them would not
    // compile.
    return newInstance(userDataRepositoryProvider, repositoryProvider);
  }

  public static UserDataViewModel_AssistedFactory_Factory create(
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<MineFragmentRepository> repositoryProvider) {
    return new UserDataViewModel_AssistedFactory_Factory(userDataRepositoryProvider, repositoryProvider);
  }

  public static UserDataViewModel_AssistedFactory newInstance(
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<MineFragmentRepository> repositoryProvider) {
    return new UserDataViewModel_AssistedFactory(userDataRepositoryProvider, repositoryProvider);
  }
}
