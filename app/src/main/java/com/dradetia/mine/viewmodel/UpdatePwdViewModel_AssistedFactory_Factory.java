/*
 * Supplies UpdatePwdViewModel_AssistedFactory objects to Dagger. It keeps one UpdatePwdRepository
 * provider; get and the static newInstance each wrap it in a new assisted factory, so the
 * repository is fetched only when that factory later builds a view model.
 */
package com.dradetia.mine.viewmodel;

import com.dradetia.mine.repository.UpdatePwdRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePwdViewModel_AssistedFactory_Factory implements Factory<UpdatePwdViewModel_AssistedFactory> {
  private final Provider<UpdatePwdRepository> repositoryProvider;

  public UpdatePwdViewModel_AssistedFactory_Factory(
      Provider<UpdatePwdRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdatePwdViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  public static UpdatePwdViewModel_AssistedFactory_Factory create(
      Provider<UpdatePwdRepository> repositoryProvider) {
    return new UpdatePwdViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static UpdatePwdViewModel_AssistedFactory newInstance(
      Provider<UpdatePwdRepository> repositoryProvider) {
    return new UpdatePwdViewModel_AssistedFactory(repositoryProvider);
  }
}
