/*
 * Declares one injection entry point taking a NoOpenDialog instance.
 */
package com.dradetia.zixun.ui.dialog;

public interface NoOpenDialog_GeneratedInjector {
  void injectNoOpenDialog(NoOpenDialog noOpenDialog);
}
