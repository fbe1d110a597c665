/*
 * Builds BuyCourseRecordViewModel instances on request, taking the repository from an injected
 * provider.
 */
package com.dradetia.mine.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dradetia.mine.repository.BuyCourseRecordRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class BuyCourseRecordViewModel_AssistedFactory implements ViewModelAssistedFactory<BuyCourseRecordViewModel> {
  /**
   * This is a Provider, so no repository is fetched until create runs, and then it fetches once
   * for each ViewModel built.
   */
  private final Provider<BuyCourseRecordRepository> repository;

  @Inject
  BuyCourseRecordViewModel_AssistedFactory(Provider<BuyCourseRecordRepository> repository) {
    this.repository = repository;
  }

  @SuppressWarnings("unchecked")
  @Override
  public BuyCourseRecordViewModel create(SavedStateHandle handle) {
    // The handle is not passed on, so the ViewModel receives only the repository.
    return new BuyCourseRecordViewModel(repository.get());
  }
}
