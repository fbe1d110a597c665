/*
 * Creates ZixunDeatilViewModel instances for Hilt, keeping an injected ZixunDeatilRepository
 * provider and passing a repository from it into each new view model.
 */
package com.dradetia.zixun.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dradetia.zixun.repository.ZixunDeatilRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ZixunDeatilViewModel_AssistedFactory implements ViewModelAssistedFactory<ZixunDeatilViewModel> {
  private final Provider<ZixunDeatilRepository> repository;

  @Inject
  ZixunDeatilViewModel_AssistedFactory(Provider<ZixunDeatilRepository> repository) {
    this.repository = repository;
  }

  @Override
  public ZixunDeatilViewModel create(SavedStateHandle handle) {
    // Resolving the repository here, not in the constructor, defers its creation until a view
    // model is requested.
    return new ZixunDeatilViewModel(repository.get());
  }
}
