/*
 * Builds ChapterListViewModel instances for Hilt's ViewModel factory. It draws a WatchRepository
 * from an injected provider on every create.
 */
package com.dradetia.course.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dradetia.course.repository.WatchRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ChapterListViewModel_AssistedFactory implements ViewModelAssistedFactory<ChapterListViewModel> {
  private final Provider<WatchRepository> repository;

  @Inject
  ChapterListViewModel_AssistedFactory(Provider<WatchRepository> repository) {
    this.repository = repository;
  }

  @Override
  public ChapterListViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not used. Only the repository the provider returns now is passed in.
    return new ChapterListViewModel(repository.get());
  }
}
