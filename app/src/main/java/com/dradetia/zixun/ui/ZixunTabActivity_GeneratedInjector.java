/*
 * Declares one injection entry point taking a ZixunTabActivity instance.
 */
package com.dradetia.zixun.ui;

public interface ZixunTabActivity_GeneratedInjector {
  void injectZixunTabActivity(ZixunTabActivity zixunTabActivity);
}
