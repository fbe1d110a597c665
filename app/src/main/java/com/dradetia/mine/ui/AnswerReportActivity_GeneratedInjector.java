/*
 * Declares one method that fills the injected members of an AnswerReportActivity.
 */
package com.dradetia.mine.ui;

public interface AnswerReportActivity_GeneratedInjector {
  void injectAnswerReportActivity(AnswerReportActivity answerReportActivity);
}
