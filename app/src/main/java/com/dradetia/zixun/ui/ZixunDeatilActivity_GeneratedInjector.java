/*
 * Declares one injection entry point taking a ZixunDeatilActivity instance.
 */
package com.dradetia.zixun.ui;

public interface ZixunDeatilActivity_GeneratedInjector {
  void injectZixunDeatilActivity(ZixunDeatilActivity zixunDeatilActivity);
}
