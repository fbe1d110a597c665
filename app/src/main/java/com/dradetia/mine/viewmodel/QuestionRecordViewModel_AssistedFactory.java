/*
 * Builds QuestionRecordViewModel instances: Dagger injects a QuestionRecordRepository provider,
 * and each create call takes a repository from it at that moment and passes it to the view model
 * constructor, so every view model built gets its own lookup.
 */
package com.dradetia.mine.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dradetia.mine.repository.QuestionRecordRepository;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Assisted factory for {@link QuestionRecordViewModel}.
 */
public final class QuestionRecordViewModel_AssistedFactory implements ViewModelAssistedFactory<QuestionRecordViewModel> {
  private final Provider<QuestionRecordRepository> questionRecordRepository;

  @Inject
  QuestionRecordViewModel_AssistedFactory(
      Provider<QuestionRecordRepository> questionRecordRepository) {
    this.questionRecordRepository = questionRecordRepository;
  }

  @Override
  public QuestionRecordViewModel create(SavedStateHandle handle) {
    return new QuestionRecordViewModel(questionRecordRepository.get());
  }
}
