/*
 * Supplies QuestionRecordViewModel_AssistedFactory objects to Dagger. The static create stores a
 * QuestionRecordRepository provider in this factory, and get delegates to newInstance, which
 * returns a new assisted factory around that same provider each time it is called. Because the
 * provider, not a repository, is passed along, the repository is only requested when the assisted
 * factory creates a view model.
 */
package com.dradetia.mine.viewmodel;

import com.dradetia.mine.repository.QuestionRecordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionRecordViewModel_AssistedFactory_Factory implements Factory<QuestionRecordViewModel_AssistedFactory> {
  private final Provider<QuestionRecordRepository> questionRecordRepositoryProvider;

  public QuestionRecordViewModel_AssistedFactory_Factory(
      Provider<QuestionRecordRepository> questionRecordRepositoryProvider) {
    this.questionRecordRepositoryProvider = questionRecordRepositoryProvider;
  }

  @Override
  public QuestionRecordViewModel_AssistedFactory get() {
    return newInstance(questionRecordRepositoryProvider);
  }

  public static QuestionRecordViewModel_AssistedFactory_Factory create(
      Provider<QuestionRecordRepository> questionRecordRepositoryProvider) {
    return new QuestionRecordViewModel_AssistedFactory_Factory(questionRecordRepositoryProvider);
  }

  public static QuestionRecordViewModel_AssistedFactory newInstance(
      Provider<QuestionRecordRepository> questionRecordRepositoryProvider) {
    return new QuestionRecordViewModel_AssistedFactory(questionRecordRepositoryProvider);
  }
}
