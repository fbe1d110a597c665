/*
 * Builds MyCollViewModel instances on request, taking the repository from an injected provider.
 */
package com.dradetia.mine.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dradetia.mine.repository.MyCollRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MyCollViewModel_AssistedFactory implements ViewModelAssistedFactory<MyCollViewModel> {
  /**
   * This is a Provider, so no repository is fetched until create runs, and then it fetches once
   * for each ViewModel built.
   */
  private final Provider<MyCollRepository> repository;

  @Inject
  MyCollViewModel_AssistedFactory(Provider<MyCollRepository> repository) {
    this.repository = repository;
  }

  @SuppressWarnings("unchecked")
  @Override
  public MyCollViewModel create(SavedStateHandle handle) {
    // The handle is not passed on, so the ViewModel receives only the repository.
    return new MyCollViewModel(repository.get());
  }
}
