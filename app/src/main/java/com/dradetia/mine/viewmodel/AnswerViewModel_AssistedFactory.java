/*
 * Builds AnswerViewModel instances on request, taking the repository from an injected provider.
 */
package com.dradetia.mine.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dradetia.mine.repository.AnswerRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AnswerViewModel_AssistedFactory implements ViewModelAssistedFactory<AnswerViewModel> {
  /**
   * This is a Provider, so no repository is fetched until create runs, and then it fetches once
   * for each ViewModel built.
   */
  private final Provider<AnswerRepository> answerRepository;

  @Inject
  AnswerViewModel_AssistedFactory(Provider<AnswerRepository> answerRepository) {
    this.answerRepository = answerRepository;
  }

  @SuppressWarnings("unchecked")
  @Override
  public AnswerViewModel create(SavedStateHandle handle) {
    // The handle is not passed on, so the ViewModel receives only the repository.
    return new AnswerViewModel(answerRepository.get());
  }
}
