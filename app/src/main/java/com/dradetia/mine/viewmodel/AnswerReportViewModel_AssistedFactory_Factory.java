/*
 * A Dagger factory that makes AnswerReportViewModel_AssistedFactory objects. It hands them the
 * repository provider it holds, not a resolved repository.
 */
package com.dradetia.mine.viewmodel;

import com.dradetia.mine.repository.AnswerReportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswerReportViewModel_AssistedFactory_Factory implements Factory<AnswerReportViewModel_AssistedFactory> {
  private final Provider<AnswerReportRepository> repositoryProvider;

  public AnswerReportViewModel_AssistedFactory_Factory(
      Provider<AnswerReportRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AnswerReportViewModel_AssistedFactory get() {
    // Each call builds a new assisted factory, and nothing is cached here.
    return newInstance(repositoryProvider);
  }

  /**
   * Wraps a provider in a new factory. newInstance, by contrast, skips the wrapper and builds the
   * assisted factory directly.
   */
  public static AnswerReportViewModel_AssistedFactory_Factory create(
      Provider<AnswerReportRepository> repositoryProvider) {
    return new AnswerReportViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static AnswerReportViewModel_AssistedFactory newInstance(
      Provider<AnswerReportRepository> repository) {
    return new AnswerReportViewModel_AssistedFactory(repository);
  }
}
