/*
 * Supplies QuestionListViewModel_AssistedFactory objects to Dagger. The static create wraps a
 * QuestionListRepository provider in this factory; get delegates to newInstance, which returns a
 * new assisted factory around that same provider on every call. Handing on the provider rather
 * than its value defers fetching a repository until a view model is built.
 */
package com.dradetia.mine.viewmodel;

import com.dradetia.mine.repository.QuestionListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionListViewModel_AssistedFactory_Factory implements Factory<QuestionListViewModel_AssistedFactory> {
  /**
   * Provider of QuestionListRepository, despite the field name; it is passed on unchanged.
   */
  private final Provider<QuestionListRepository> questionRecordRepositoryProvider;

  public QuestionListViewModel_AssistedFactory_Factory(
      Provider<QuestionListRepository> questionRecordRepositoryProvider) {
    this.questionRecordRepositoryProvider = questionRecordRepositoryProvider;
  }

  @Override
  public QuestionListViewModel_AssistedFactory get() {
    return newInstance(questionRecordRepositoryProvider);
  }

  public static QuestionListViewModel_AssistedFactory_Factory create(
      Provider<QuestionListRepository> questionRecordRepositoryProvider) {
    return new QuestionListViewModel_AssistedFactory_Factory(questionRecordRepositoryProvider);
  }

  public static QuestionListViewModel_AssistedFactory newInstance(
      Provider<QuestionListRepository> questionRecordRepositoryProvider) {
    return new QuestionListViewModel_AssistedFactory(questionRecordRepositoryProvider);
  }
}
