/*
 * Creates HomeFragmentViewModel instances for Hilt, holding an injected repository provider and
 * building each view model from a repository fetched in create.
 */
package com.dradetia.zixun.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dradetia.zixun.repository.HomeFragmentRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class HomeFragmentViewModel_AssistedFactory implements ViewModelAssistedFactory<HomeFragmentViewModel> {
  private final Provider<HomeFragmentRepository> repository;

  @Inject
  HomeFragmentViewModel_AssistedFactory(Provider<HomeFragmentRepository> repository) {
    this.repository = repository;
  }

  @Override
  public HomeFragmentViewModel create(SavedStateHandle handle) {
    // The repository is fetched on each create call, not when this factory is built.
    return new HomeFragmentViewModel(repository.get());
  }
}
