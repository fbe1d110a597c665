/*
 * Lets Dagger construct NoticeListViewModel_AssistedFactory, passing the NoticeListRepository
 * provider through unresolved so repositories are built only when view models are created.
 */
package com.dradetia.zixun.viewmodel;

import com.dradetia.zixun.repository.NoticeListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeListViewModel_AssistedFactory_Factory implements Factory<NoticeListViewModel_AssistedFactory> {
  private final Provider<NoticeListRepository> repositoryProvider;

  public NoticeListViewModel_AssistedFactory_Factory(
      Provider<NoticeListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NoticeListViewModel_AssistedFactory get() {
    // repositoryProvider is handed over as a Provider, the type the assisted factory's constructor
    // takes, rather than being resolved here.
    return newInstance(repositoryProvider);
  }

  public static NoticeListViewModel_AssistedFactory_Factory create(
      Provider<NoticeListRepository> repositoryProvider) {
    return new NoticeListViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static NoticeListViewModel_AssistedFactory newInstance(
      Provider<NoticeListRepository> repository) {
    return new NoticeListViewModel_AssistedFactory(repository);
  }
}
