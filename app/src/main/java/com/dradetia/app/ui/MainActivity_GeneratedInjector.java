package com.dradetia.app.ui;

/**
 * Injects dependencies into the fields of the given MainActivity instance.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
