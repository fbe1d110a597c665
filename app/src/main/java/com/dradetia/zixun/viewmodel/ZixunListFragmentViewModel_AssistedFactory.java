/*
 * Creates ZixunListFragmentViewModel instances for Hilt, holding an injected
 * ZixunListFragmentRepository provider and feeding a repository drawn from it into each view
 * model.
 */
package com.dradetia.zixun.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dradetia.zixun.repository.ZixunListFragmentRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ZixunListFragmentViewModel_AssistedFactory implements ViewModelAssistedFactory<ZixunListFragmentViewModel> {
  private final Provider<ZixunListFragmentRepository> repository;

  @Inject
  ZixunListFragmentViewModel_AssistedFactory(
      Provider<ZixunListFragmentRepository> repository) {
    this.repository = repository;
  }

  @Override
  public ZixunListFragmentViewModel create(SavedStateHandle handle) {
    // The provider is queried on each call, so repository creation waits until a view model is
    // needed.
    return new ZixunListFragmentViewModel(repository.get());
  }
}
