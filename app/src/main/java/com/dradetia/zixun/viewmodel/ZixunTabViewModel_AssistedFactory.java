/*
 * Creates ZixunTabViewModel instances for Hilt from a ZixunTabRepository provider injected into
 * this factory.
 */
package com.dradetia.zixun.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dradetia.zixun.repository.ZixunTabRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ZixunTabViewModel_AssistedFactory implements ViewModelAssistedFactory<ZixunTabViewModel> {
  private final Provider<ZixunTabRepository> repository;

  @Inject
  ZixunTabViewModel_AssistedFactory(Provider<ZixunTabRepository> repository) {
    this.repository = repository;
  }

  @Override
  public ZixunTabViewModel create(SavedStateHandle handle) {
    // A repository is drawn from the provider on every create, so none exists before a view model
    // is requested.
    return new ZixunTabViewModel(repository.get());
  }
}
