/*
 * Builds UserDataViewModel instances from two injected providers, one for UserDataRepository and
 * one for MineFragmentRepository. Each create call asks both providers for a repository and passes
 * them to the view model constructor in that order.
 */
package com.dradetia.mine.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dradetia.mine.repository.MineFragmentRepository;
import com.dradetia.mine.repository.UserDataRepository;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Assisted factory for {@link UserDataViewModel}.
 */
public final class UserDataViewModel_AssistedFactory implements ViewModelAssistedFactory<UserDataViewModel> {
  private final Provider<UserDataRepository> userDataRepository;

  private final Provider<MineFragmentRepository> repository;

  @Inject
  UserDataViewModel_AssistedFactory(Provider<UserDataRepository> userDataRepository,
      Provider<MineFragmentRepository> repository) {
    this.userDataRepository = userDataRepository;
    this.repository = repository;
  }

  @Override
  public UserDataViewModel create(SavedStateHandle handle) {
    // The argument order matters: the user data repository goes first and the
    // MineFragmentRepository second, matching the view model constructor.
    return new UserDataViewModel(userDataRepository.get(), repository.get());
  }
}
