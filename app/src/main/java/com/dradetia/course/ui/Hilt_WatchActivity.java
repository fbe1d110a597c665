/*
 * Sets up dependency injection for WatchActivity on top of the GSY video detail activity. onCreate
 * calls inject before the superclass's onCreate. inject gets the component from a lazily built
 * ActivityComponentManager, casts it to WatchActivity_GeneratedInjector and injects this activity.
 * View models get their factory from Hilt's DefaultViewModelFactories when it returns one.
 */
package com.dradetia.course.ui;

import android.os.Bundle;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/** Shaped like Hilt 2.28-alpha's generated Hilt_WatchActivity. */
public abstract class Hilt_WatchActivity extends GSYBaseActivityDetail<StandardGSYVideoPlayer> implements GeneratedComponentManager<Object> {
  /**
   * The field is volatile so that a manager written inside the lock is fully seen by threads that
   * read it outside the lock in componentManager.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();

  Hilt_WatchActivity() {
    super();
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Injection runs before super.onCreate, so the members are already set when the base class's
    // onCreate and anything it calls use them.
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * componentManager calls this only while no manager is stored, so its result is kept for this
   * instance. A subclass may override it to supply a different manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * The first null check skips the lock once the manager exists. The second check, inside the
   * lock, stops two threads that both saw null from each creating a manager.
   */
  protected final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    ((WatchActivity_GeneratedInjector) generatedComponent()).injectWatchActivity(UnsafeCasts.<WatchActivity>unsafeCast(this));
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory for this activity is preferred. A null result falls back to the superclass
    // default.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
