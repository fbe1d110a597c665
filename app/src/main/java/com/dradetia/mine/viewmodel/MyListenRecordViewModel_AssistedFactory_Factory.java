/*
 * Supplies MyListenRecordViewModel_AssistedFactory objects to Dagger. The static create builds
 * this factory around a MyListenRecordRepository provider; get then delegates to newInstance,
 * which returns a new assisted factory holding that same provider each time. No repository is
 * fetched here, only when the assisted factory creates a view model.
 */
package com.dradetia.mine.viewmodel;

import com.dradetia.mine.repository.MyListenRecordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyListenRecordViewModel_AssistedFactory_Factory implements Factory<MyListenRecordViewModel_AssistedFactory> {
  private final Provider<MyListenRecordRepository> repositoryProvider;

  public MyListenRecordViewModel_AssistedFactory_Factory(
      Provider<MyListenRecordRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyListenRecordViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  public static MyListenRecordViewModel_AssistedFactory_Factory create(
      Provider<MyListenRecordRepository> repositoryProvider) {
    return new MyListenRecordViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static MyListenRecordViewModel_AssistedFactory newInstance(
      Provider<MyListenRecordRepository> repositoryProvider) {
    return new MyListenRecordViewModel_AssistedFactory(repositoryProvider);
  }
}
