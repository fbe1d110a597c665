/*
 * Builds MyStydyRecordViewModel instances: Dagger injects a MyStudyRecordRepository provider, and
 * each create call takes a repository from it and passes that to the view model constructor, so
 * the lookup happens per view model.
 */
package com.dradetia.mine.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dradetia.mine.repository.MyStudyRecordRepository;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Assisted factory for {@link MyStydyRecordViewModel}.
 */
public final class MyStydyRecordViewModel_AssistedFactory implements ViewModelAssistedFactory<MyStydyRecordViewModel> {
  private final Provider<MyStudyRecordRepository> repository;

  @Inject
  MyStydyRecordViewModel_AssistedFactory(Provider<MyStudyRecordRepository> repository) {
    this.repository = repository;
  }

  @Override
  public MyStydyRecordViewModel create(SavedStateHandle handle) {
    return new MyStydyRecordViewModel(repository.get());
  }
}
