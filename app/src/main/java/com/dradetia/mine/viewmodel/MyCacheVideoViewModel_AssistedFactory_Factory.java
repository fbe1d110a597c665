/*
 * A Dagger factory for the stateless MyCacheVideoViewModel_AssistedFactory. Callers share one
 * instance of it.
 */
package com.dradetia.mine.viewmodel;

import dagger.internal.Factory;

public final class MyCacheVideoViewModel_AssistedFactory_Factory implements Factory<MyCacheVideoViewModel_AssistedFactory> {
  @Override
  public MyCacheVideoViewModel_AssistedFactory get() {
    // A new assisted factory is still built on every call.
    return newInstance();
  }

  public static MyCacheVideoViewModel_AssistedFactory_Factory create() {
    // The holder class is initialized on first access, so the shared instance is built lazily and
    // built exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static MyCacheVideoViewModel_AssistedFactory newInstance() {
    return new MyCacheVideoViewModel_AssistedFactory();
  }

  private static final class InstanceHolder {
    private static final MyCacheVideoViewModel_AssistedFactory_Factory INSTANCE = new MyCacheVideoViewModel_AssistedFactory_Factory();
  }
}
