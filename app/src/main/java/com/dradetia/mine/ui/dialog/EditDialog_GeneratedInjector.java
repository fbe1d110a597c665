/*
 * Declares one method that fills the injected members of an EditDialog.
 */
package com.dradetia.mine.ui.dialog;

public interface EditDialog_GeneratedInjector {
  void injectEditDialog(EditDialog editDialog);
}
