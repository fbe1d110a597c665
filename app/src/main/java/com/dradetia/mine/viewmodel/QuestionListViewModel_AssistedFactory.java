/*
 * Builds QuestionListViewModel instances from an injected provider, asking it for a repository
 * inside each create call and passing that to the view model constructor.
 */
package com.dradetia.mine.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dradetia.mine.repository.QuestionListRepository;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Assisted factory for {@link QuestionListViewModel}.
 */
public final class QuestionListViewModel_AssistedFactory implements ViewModelAssistedFactory<QuestionListViewModel> {
  /**
   * Holds a QuestionListRepository provider, whatever the field name suggests; it is read only in
   * create.
   */
  private final Provider<QuestionListRepository> questionRecordRepository;

  @Inject
  QuestionListViewModel_AssistedFactory(
      Provider<QuestionListRepository> questionRecordRepository) {
    this.questionRecordRepository = questionRecordRepository;
  }

  @Override
  public QuestionListViewModel create(SavedStateHandle handle) {
    return new QuestionListViewModel(questionRecordRepository.get());
  }
}
