/*
 * Builds NoticeListViewModel instances for Hilt from a repository provider injected into this
 * factory, drawing a repository each time create runs.
 */
package com.dradetia.zixun.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dradetia.zixun.repository.NoticeListRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class NoticeListViewModel_AssistedFactory implements ViewModelAssistedFactory<NoticeListViewModel> {
  private final Provider<NoticeListRepository> repository;

  @Inject
  NoticeListViewModel_AssistedFactory(Provider<NoticeListRepository> repository) {
    this.repository = repository;
  }

  @Override
  public NoticeListViewModel create(SavedStateHandle handle) {
    // The repository is obtained at call time, so nothing is built before a view model is
    // requested.
    return new NoticeListViewModel(repository.get());
  }
}
