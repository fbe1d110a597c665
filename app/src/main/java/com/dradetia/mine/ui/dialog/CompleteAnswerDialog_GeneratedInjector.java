/*
 * Declares one method that fills the injected members of a CompleteAnswerDialog.
 */
package com.dradetia.mine.ui.dialog;

public interface CompleteAnswerDialog_GeneratedInjector {
  void injectCompleteAnswerDialog(CompleteAnswerDialog completeAnswerDialog);
}
