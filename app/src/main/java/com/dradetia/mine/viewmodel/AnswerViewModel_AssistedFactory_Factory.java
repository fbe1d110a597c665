/*
 * A Dagger factory that makes AnswerViewModel_AssistedFactory objects. It hands them its
 * repository provider, not a resolved repository.
 */
package com.dradetia.mine.viewmodel;

import com.dradetia.mine.repository.AnswerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswerViewModel_AssistedFactory_Factory implements Factory<AnswerViewModel_AssistedFactory> {
  private final Provider<AnswerRepository> answerRepositoryProvider;

  public AnswerViewModel_AssistedFactory_Factory(
      Provider<AnswerRepository> answerRepositoryProvider) {
    this.answerRepositoryProvider = answerRepositoryProvider;
  }

  @Override
  public AnswerViewModel_AssistedFactory get() {
    // Each call builds a new assisted factory, and nothing is cached here.
    return newInstance(answerRepositoryProvider);
  }

  /**
   * Wraps a provider in a new factory. newInstance instead builds the assisted factory directly
   * from one.
   */
  public static AnswerViewModel_AssistedFactory_Factory create(
      Provider<AnswerRepository> answerRepositoryProvider) {
    return new AnswerViewModel_AssistedFactory_Factory(answerRepositoryProvider);
  }

  public static AnswerViewModel_AssistedFactory newInstance(
      Provider<AnswerRepository> answerRepository) {
    return new AnswerViewModel_AssistedFactory(answerRepository);
  }
}
