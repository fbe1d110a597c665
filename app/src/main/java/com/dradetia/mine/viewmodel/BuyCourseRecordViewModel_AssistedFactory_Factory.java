/*
 * A Dagger factory that makes BuyCourseRecordViewModel_AssistedFactory objects. It hands them the
 * repository provider it holds, not a resolved repository.
 */
package com.dradetia.mine.viewmodel;

import com.dradetia.mine.repository.BuyCourseRecordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyCourseRecordViewModel_AssistedFactory_Factory implements Factory<BuyCourseRecordViewModel_AssistedFactory> {
  private final Provider<BuyCourseRecordRepository> repositoryProvider;

  public BuyCourseRecordViewModel_AssistedFactory_Factory(
      Provider<BuyCourseRecordRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BuyCourseRecordViewModel_AssistedFactory get() {
    // Each call builds a new assisted factory, and nothing is cached here.
    return newInstance(repositoryProvider);
  }

  /**
   * Wraps a provider in a new factory. newInstance, by contrast, skips the wrapper and builds the
   * assisted factory directly.
   */
  public static BuyCourseRecordViewModel_AssistedFactory_Factory create(
      Provider<BuyCourseRecordRepository> repositoryProvider) {
    return new BuyCourseRecordViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static BuyCourseRecordViewModel_AssistedFactory newInstance(
      Provider<BuyCourseRecordRepository> repository) {
    return new BuyCourseRecordViewModel_AssistedFactory(repository);
  }
}
