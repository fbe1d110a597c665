/*
 * Builds MyListenRecordViewModel instances from an injected MyListenRecordRepository provider. The
 * provider is asked in create rather than at injection, so the repository is obtained once per
 * view model built, at the moment it is built.
 */
package com.dradetia.mine.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dradetia.mine.repository.MyListenRecordRepository;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Assisted factory for {@link MyListenRecordViewModel}.
 */
public final class MyListenRecordViewModel_AssistedFactory implements ViewModelAssistedFactory<MyListenRecordViewModel> {
  private final Provider<MyListenRecordRepository> repository;

  @Inject
  MyListenRecordViewModel_AssistedFactory(Provider<MyListenRecordRepository> repository) {
    this.repository = repository;
  }

  @Override
  public MyListenRecordViewModel create(SavedStateHandle handle) {
    return new MyListenRecordViewModel(repository.get());
  }
}
