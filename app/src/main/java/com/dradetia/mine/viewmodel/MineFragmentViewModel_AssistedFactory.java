/*
 * Builds MineFragmentViewModel instances on request, taking the repository from an injected
 * provider.
 */
package com.dradetia.mine.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dradetia.mine.repository.MineFragmentRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MineFragmentViewModel_AssistedFactory implements ViewModelAssistedFactory<MineFragmentViewModel> {
  /**
   * This is a Provider, so no repository is fetched until create runs, and then it fetches once
   * for each ViewModel built.
   */
  private final Provider<MineFragmentRepository> repository;

  @Inject
  MineFragmentViewModel_AssistedFactory(Provider<MineFragmentRepository> repository) {
    this.repository = repository;
  }

  @SuppressWarnings("unchecked")
  @Override
  public MineFragmentViewModel create(SavedStateHandle handle) {
    // The handle is not passed on, so the ViewModel receives only the repository.
    return new MineFragmentViewModel(repository.get());
  }
}
