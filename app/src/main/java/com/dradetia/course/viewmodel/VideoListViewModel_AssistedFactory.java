/*
 * Builds VideoListViewModel instances for Hilt's ViewModel factory. Like the ChapterList factory,
 * it draws a WatchRepository from an injected provider on every create.
 */
package com.dradetia.course.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.dradetia.course.repository.WatchRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class VideoListViewModel_AssistedFactory implements ViewModelAssistedFactory<VideoListViewModel> {
  private final Provider<WatchRepository> repository;

  @Inject
  VideoListViewModel_AssistedFactory(Provider<WatchRepository> repository) {
    this.repository = repository;
  }

  @Override
  public VideoListViewModel create(SavedStateHandle handle) {
    // The SavedStateHandle is not used. Only the repository the provider returns now is passed in.
    return new VideoListViewModel(repository.get());
  }
}
