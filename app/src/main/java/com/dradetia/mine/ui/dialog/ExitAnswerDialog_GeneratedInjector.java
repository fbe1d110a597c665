/*
 * Declares one method that fills the injected members of an ExitAnswerDialog.
 */
package com.dradetia.mine.ui.dialog;

public interface ExitAnswerDialog_GeneratedInjector {
  void injectExitAnswerDialog(ExitAnswerDialog exitAnswerDialog);
}
