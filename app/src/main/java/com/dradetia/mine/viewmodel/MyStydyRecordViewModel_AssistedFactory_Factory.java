/*
 * Supplies MyStydyRecordViewModel_AssistedFactory objects to Dagger. The static create wraps a
 * MyStudyRecordRepository provider in this factory; get delegates to newInstance, which builds a
 * new assisted factory around that same provider on each call. The repository itself is only
 * requested later, when the assisted factory creates a view model.
 */
package com.dradetia.mine.viewmodel;

import com.dradetia.mine.repository.MyStudyRecordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyStydyRecordViewModel_AssistedFactory_Factory implements Factory<MyStydyRecordViewModel_AssistedFactory> {
  private final Provider<MyStudyRecordRepository> repositoryProvider;

  public MyStydyRecordViewModel_AssistedFactory_Factory(
      Provider<MyStudyRecordRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyStydyRecordViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  public static MyStydyRecordViewModel_AssistedFactory_Factory create(
      Provider<MyStudyRecordRepository> repositoryProvider) {
    return new MyStydyRecordViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static MyStydyRecordViewModel_AssistedFactory newInstance(
      Provider<MyStudyRecordRepository> repositoryProvider) {
    return new MyStydyRecordViewModel_AssistedFactory(repositoryProvider);
  }
}
