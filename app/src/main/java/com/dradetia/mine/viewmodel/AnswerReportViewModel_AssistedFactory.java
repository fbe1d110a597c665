/*
 * Builds AnswerReportViewModel instances on request, taking the repository from an injected
 * provider.
 */
package com.dradetia.mine.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dradetia.mine.repository.AnswerReportRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AnswerReportViewModel_AssistedFactory implements ViewModelAssistedFactory<AnswerReportViewModel> {
  /**
   * This is a Provider rather than a repository, so nothing is fetched until create runs. After
   * that, create fetches once for each ViewModel it builds.
   */
  private final Provider<AnswerReportRepository> repository;

  @Inject
  AnswerReportViewModel_AssistedFactory(Provider<AnswerReportRepository> repository) {
    this.repository = repository;
  }

  @SuppressWarnings("unchecked")
  @Override
  public AnswerReportViewModel create(SavedStateHandle handle) {
    // Only the repository reaches the ViewModel, because the handle is not passed on.
    return new AnswerReportViewModel(repository.get());
  }
}
